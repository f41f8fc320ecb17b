/*
 * Gson-mapped data for a common guide message: JSON keys named in the SerializedName annotations
 * fill the public fields, and the constructor tags each instance with the COMMON_GUIDE message
 * type so it can be told apart from other BaseMessage kinds.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.ImageModel;

import java.util.List;

public class CommonGuideMessage extends BaseMessage {
    @SerializedName("main_content")
    public DisplayText mainContent;
    @SerializedName("secondary_content")
    public List<GuideSecondaryContent> secondaryContents;
    @SerializedName("message_type")
    public int messageType;
    @SerializedName("button_icon")
    public ImageModel buttonIcon;
    @SerializedName("button_action_schema")
    public String buttonActionSchema;
    @SerializedName("button_content")
    public DisplayText buttonContent;
    @SerializedName("duration")
    public long duration;
    @SerializedName("icon")
    public ImageModel icon;

    /**
     * One entry of the secondary_content list, carrying its own text, image, font and weight
     * values exactly as they arrive in JSON.
     */
    public static class GuideSecondaryContent {
        @SerializedName("font_color")
        public String fontColor;
        @SerializedName("font_size")
        public int fontSize;
        @SerializedName("img")
        public ImageModel image;
        @SerializedName("text")
        public String text;
        @SerializedName("type")
        public String type;
        @SerializedName("weight")
        public int weight;
    }

    /**
     * Gson uses an available no-arg constructor, so instances it builds also get the COMMON_GUIDE
     * type tag.
     */
    public CommonGuideMessage() {
        this.type = MessageType.COMMON_GUIDE;
    }
}
