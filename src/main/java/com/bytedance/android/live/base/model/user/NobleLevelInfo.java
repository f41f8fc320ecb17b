package com.bytedance.android.live.base.model.user;

import com.bytedance.android.live.base.model.ImageModel;
import com.google.gson.annotations.SerializedName;

import unnamed.DisplayText;

/**
 * A user's noble rank: its title, and the badge shown with the user's entry.
 */
public class NobleLevelInfo {
    @SerializedName("title")
    public DisplayText title;
    @SerializedName("badge_icon")
    public ImageModel badgeIcon;
}
