/*
 * Gson-mapped guide message whose annotated fields come from JSON keys; the constructor tags every
 * instance with GUIDE_MESSAGE.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GuideMessage extends BaseMessage {
    @SerializedName("description")
    public String description;
    @SerializedName("duration")
    public long duration;
    @SerializedName("gift_id")
    public long giftId;
    @SerializedName("guide_type")
    public long guideType;
    /**
     * These four fields have no SerializedName, so Gson matches them by their Java field names.
     */
    public String discountText;
    public String linkText;
    public long linkTs;
    public String sourceText;

    public GuideMessage() {
        this.type = MessageType.GUIDE_MESSAGE;
    }

    public long getDuration() {
        return this.duration;
    }

    public long getGuideType() {
        return this.guideType;
    }
}
