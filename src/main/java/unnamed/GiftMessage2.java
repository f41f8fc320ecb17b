package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.message.IPriorityMessage;

/**
 * A gift sent in the room: who sent which gift to whom, and its combo and group counts. Keys as
 * in GiftMessage.
 */
public class GiftMessage2 extends BaseMessage implements IPriorityMessage {

    @SerializedName("gift_id")
    public long giftId;

    @SerializedName("fan_ticket_count")
    public int fanTicketCount;

    @SerializedName("group_count")
    public int groupCount;

    @SerializedName("repeat_count")
    public int repeatCount;

    @SerializedName("combo_count")
    public int comboCount;

    @SerializedName("group_id")
    public long groupId;

    @SerializedName("user")
    public User fromUser;

    public User toUser;

    @SerializedName("send_status")
    public int status;

    /**
     * Where the gift queue puts this message.
     */
    @SerializedName("gift_im_priority")
    public QueueInfo giftIMPriority;

    /**
     * Set on messages that only stand in for a gift until its real message comes.
     */
    public transient boolean mock;

    /**
     * Set on messages built on this device from a send response.
     */
    public transient boolean fromLocal;

    public transient boolean isLocalInsertMsg;

    /**
     * Whether the gift's effect is to be played.
     */
    public transient boolean playable;

    public GiftMessage2() {
        this.type = MessageType.GIFT;
    }

    /**
     * Built on this device from a send response.
     */
    @Override
    public boolean isLocal() {
        return fromLocal;
    }

    @Override
    public QueueInfo getGiftIMPriority() {
        return giftIMPriority;
    }

    @Override
    public String getPriorityInfo() {
        return "gift " + giftId + " x" + repeatCount + (fromUser != null ? " from " + fromUser.getId() : "");
    }

    public boolean isPlayable() {
        return playable;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setFanTicketCount(int fanTicketCount) {
        this.fanTicketCount = fanTicketCount;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setComboCount(int comboCount) {
        this.comboCount = comboCount;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public int getStatus() {
        return status;
    }

    public User getUser() {
        return fromUser;
    }

    public User getFromUser() {
        return fromUser;
    }

    public void setFromUser(User fromUser) {
        this.fromUser = fromUser;
    }

    public User getToUser() {
        return toUser;
    }

    public void setToUser(User toUser) {
        this.toUser = toUser;
    }
}
