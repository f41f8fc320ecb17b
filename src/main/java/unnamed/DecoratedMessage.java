package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.ImageModel;

/**
 * A room message decorated with a background image of its own, which its chat line is drawn on.
 */
public class DecoratedMessage extends BaseMessage {
    @SerializedName("background_image")
    public ImageModel backgroundImage;

    public ImageModel getBackgroundImage() {
        return backgroundImage;
    }
}
