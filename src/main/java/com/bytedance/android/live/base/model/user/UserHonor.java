package com.bytedance.android.live.base.model.user;

import com.bytedance.android.live.base.model.ImageModel;
import com.google.gson.annotations.SerializedName;

/**
 * A user's honor level, as its badge shows beside the name.
 */
public class UserHonor {
    @SerializedName("new_im_icon_with_level")
    public ImageModel newImIconWithLevel;

    public ImageModel getNewImIconWithLevel() {
        return newImIconWithLevel;
    }
}
