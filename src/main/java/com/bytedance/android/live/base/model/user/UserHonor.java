package com.bytedance.android.live.base.model.user;

import com.bytedance.android.live.base.model.ImageModel;
import com.google.gson.annotations.SerializedName;

/**
 * A user's honor level as the live API sends it: the icon shown beside the user in the room.
 */
public class UserHonor {
    @SerializedName("new_live_icon")
    public ImageModel newLiveIcon;

    public ImageModel getNewLiveIcon() {
        return newLiveIcon;
    }
}
