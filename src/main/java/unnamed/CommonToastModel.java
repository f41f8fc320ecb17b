/*
 * Gson-mapped common toast message with display time, an optional sized top image, display flags,
 * gradient and text colours, and a position.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.ImageModel;

public class CommonToastModel extends BaseMessage {
    @SerializedName("duration")
    public int duration;

    @SerializedName("top_img")
    public ImageModel topImage;

    @SerializedName("top_img_width")
    public int topImageWidth;

    @SerializedName("top_img_height")
    public int topImageHeight;

    @SerializedName("discardable")
    public boolean discardable;

    @SerializedName("immediate")
    public boolean immediate;

    @SerializedName("show_mongolia_layer")
    public boolean showMongoliaLayer;

    /**
     * These defaults stay when the JSON omits the key, because Gson keeps field initialisers of a
     * no-arg constructor.
     */
    @SerializedName("background_color_start")
    public String backgroundColorStart = "#ff9d5c";

    @SerializedName("background_color_end")
    public String backgroundColorEnd = "#ff9d5c";

    @SerializedName("text_color")
    public String textColor = "#ffffff";

    @SerializedName("position")
    public int position = 1;

    public CommonToastModel() {
        // Tags the inherited message type as a common toast.
        type = MessageType.COMMON_TOAST;
    }

}
