package unnamed;

import com.bytedance.android.live.base.model.ImageModel;
import com.google.gson.annotations.SerializedName;

/**
 * A banner of the prop panel: its image, label and subtitle, and what a tap does (action type 2
 * opens the url in the live browser, 3 posts it as a url event, others hand it to the action
 * router with the title).
 */
public class PropBanner {

    @SerializedName("id")
    public long id;

    @SerializedName("image")
    public ImageModel image;

    @SerializedName("label")
    public String label;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("action_type")
    public int actionType;

    @SerializedName("url")
    public String url;

    public long getId() {
        return id;
    }

    public ImageModel getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getActionType() {
        return actionType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The page the more-prop dialog opens for this banner: its url.
     */
    public String getDialogTarget() {
        return url;
    }
}
