package com.bytedance.android.live.base.model.user;

import com.bytedance.android.live.base.model.ImageModel;
import com.google.gson.annotations.SerializedName;

/**
 * A user's honor level: the badge shown beside the name, and the icon shown beside the user in the room.
 */
public class UserHonor {
    @SerializedName("new_im_icon_with_level")
    public ImageModel newImIconWithLevel;
    @SerializedName("new_live_icon")
    public ImageModel newLiveIcon;

    public ImageModel getNewImIconWithLevel() {
        return newImIconWithLevel;
    }

    public ImageModel getNewLiveIcon() {
        return newLiveIcon;
    }
}
