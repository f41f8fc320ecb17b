/*
 * Message of type BINDING_GIFT_MESSAGE whose gift payload is read from the JSON field "msg"; its
 * priority data comes from that payload.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.livesdk.message.IPriorityMessage;

public class PriorityGiftMessage extends BaseMessage implements IPriorityMessage{

    @SerializedName("msg")
    public GiftMessage2 giftMessage;

    public PriorityGiftMessage() {
        this.type = MessageType.BINDING_GIFT_MESSAGE;
    }

    @Override
    public boolean isLocal() {
        return false;
    }

    @Override
    public QueueInfo getGiftIMPriority() {
        // Without a payload, the queue info is null and the priority info is an empty string.
        if (giftMessage != null) {
            return giftMessage.getGiftIMPriority();
        }
        return null;
    }

    @Override
    public String getPriorityInfo() {
        if (giftMessage != null) {
            return giftMessage.getPriorityInfo();
        }
        return "";
    }
}
