/*
 * Gson-mapped chat-room message describing a lucky box: its sender, timing, diamond amount,
 * status, descriptions and extra data. The constructor tags each instance with the LUCKY_BOX
 * message type. getRemainingTime measures the box's countdown against the server clock from
 * NetworkConfig.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

import java.lang.ref.WeakReference;
import java.util.List;

public class LuckyBoxMessage extends BaseMessage {
    @SerializedName("title")
    public String title;
    @Deprecated
    @SerializedName("lucky_icon")
    public ImageModel luckyIcon;
    @SerializedName("send_time")
    public long sendTime;
    @SerializedName("diamond_count")
    public int diamondCount;
    @SerializedName("large")
    public boolean large;
    @SerializedName("delay_time")
    public int delayTime;
    @SerializedName("box_type")
    public int boxType;
    @SerializedName("flat_duration")
    public int flatDuration;
    @SerializedName("display_duration")
    public long displayDuration;
    @SerializedName("box_id")
    public long boxId;
    @SerializedName("user")
    public User user;
    @SerializedName("is_official")
    public boolean isOfficial;
    @SerializedName("priority")
    public int priority;
    @SerializedName("box_status")
    public int boxStatus;
    @SerializedName("description_list")
    public List<LuckyBoxDescription> descriptionList;
    @SerializedName("background")
    public ImageModel background;
    /**
     * Transient, so Gson neither writes nor reads it; the rendered text message is held weakly, so
     * this reference does not keep it alive.
     */
    public transient WeakReference<AbsTextMessage> messageRef;
    public transient boolean dirty;
    @SerializedName("meta")
    public UnpackDescriptions meta;
    @SerializedName("rush_condition")
    public int rushCondition;
    @SerializedName("unpack_type")
    public int unpackType;
    @SerializedName("extra")
    public RushRoundExtra extra;
    @SerializedName("business_type")
    public long businessType;

    public LuckyBoxMessage() {
        setType(MessageType.LUCKY_BOX);
    }

    public long getRemainingTime() {
        // delayTime is multiplied by 1000 in int arithmetic before being added; e.g. sendTime
        // 5000, delayTime 3 and server time 6000 give 2000, and a result at or below zero means
        // the deadline has passed.
        return sendTime + (delayTime * 1000) - NetworkConfig.INSTANCE.currentServerTime();
    }

    @Override
    public boolean canText(){
        return true;
    }
}
