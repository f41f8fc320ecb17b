package unnamed;

import com.bytedance.android.live.base.model.ImageModel;

/**
 * Field initializers give these defaults before any parsing runs.
 */
public class CommonToastModel extends BaseMessage {
    @JsonKey("duration")
    public int duration;

    @JsonKey("top_img")
    public ImageModel topImage;

    @JsonKey("top_img_width")
    public int topImageWidth;

    @JsonKey("top_img_height")
    public int topImageHeight;

    @JsonKey("discardable")
    public boolean discardable;

    @JsonKey("immediate")
    public boolean immediate;

    @JsonKey("show_mongolia_layer")
    public boolean showMongoliaLayer;

    @JsonKey("background_color_start")
    public String backgroundColorStart = "#ff9d5c";

    @JsonKey("background_color_end")
    public String backgroundColorEnd = "#ff9d5c";

    @JsonKey("text_color")
    public String textColor = "#ffffff";

    /**
     * Defaults to 1 when no value is set.
     */
    @JsonKey("position")
    public int position = 1;

    public CommonToastModel() {
        // Every instance is tagged COMMON_TOAST when it is constructed.
        type = MessageType.COMMON_TOAST;
    }

}
