package unnamed;

import com.bytedance.android.live.base.model.user.User;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A room's list of kicked-out (or muted) users, as the live server answers it.
 */
public class BannedListResult {
    @SerializedName("users")
    public List<User> users;
}
