package unnamed;

import com.bytedance.android.live.base.model.ImageModel;

/**
 * 收起信息
 *
 */
public class CollapseConfig {

    /**
     * The JSON key is enable while the field is named enabled.
     */
    @JsonField("enable")
    public boolean enabled;

    @JsonField("background_color")
    public String backgroundColor;

    @JsonField("collapse_title")
    public DisplayText collapseTitle;

    @JsonField("collapse_image")
    public ImageModel collapseImage;
}
