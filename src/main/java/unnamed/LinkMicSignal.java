/*
 * Message whose JSON string content is parsed on demand into a cached LinkMicContent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.common.utility.Logger;

public class LinkMicSignal extends BaseMessage{
    @SerializedName("content")
    public String content;

    public LinkMicContent parsed;

    public LinkMicSignal() {
        this.type = MessageType.LINK_MIC_SIGNAL;
    }

    public LinkMicContent parseContent() {
        if (parsed != null) return parsed;

        // Every backslash is removed before parsing, so {\"a\":1} becomes {"a":1}.
        String newContent = content.replaceAll("\\\\", "");
        try {
            parsed = GsonProvider.getSnakeCaseGson().fromJson(newContent, LinkMicContent.class);
        } catch (Exception e) {
            // A parse failure is logged and returns null, leaving parsed unset so the next call
            // retries.
            Logger.e(e.toString());
            return null;
        }

        return parsed;
    }

}
