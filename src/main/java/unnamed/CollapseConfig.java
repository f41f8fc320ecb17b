/*
 * Gson-mapped settings for a collapsed state: an enable flag, a background colour string, a
 * DisplayText title and an image, each read from the JSON key named on it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.ImageModel;

/**
 * 收起信息
 *
 */
public class CollapseConfig {

    @SerializedName("enable")
    public boolean enabled;

    @SerializedName("background_color")
    public String backgroundColor;

    @SerializedName("collapse_title")
    public DisplayText collapseTitle;

    @SerializedName("collapse_image")
    public ImageModel collapseImage;
}
