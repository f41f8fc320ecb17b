/*
 * Gson model that maps the JSON keys is_anchor_assign and user_info onto a flag and a User.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.user.User;

public class AnchorAssignInfo {
    @SerializedName("is_anchor_assign")
    public boolean isAnchor;
    @SerializedName("user_info")
    public User user;
}
