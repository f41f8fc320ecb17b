package com.bytedance.android.live.base.model.user;

import com.bytedance.android.live.base.model.ImageModel;
import com.google.gson.annotations.SerializedName;

/**
 * The border a user's avatar wears, as the live API sends it.
 */
public class BorderInfo {
    @SerializedName("icon")
    public ImageModel icon;

    public ImageModel getIcon() {
        return icon;
    }
}
