package unnamed;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

import java.lang.ref.WeakReference;
import java.util.List;

public class LuckyBoxMessage extends BaseMessage {
    @zx8("title")
    public String title;
    @Deprecated
    @zx8("lucky_icon")
    public ImageModel luckyIcon;
    @zx8("send_time")
    public long sendTime;
    @zx8("diamond_count")
    public int diamondCount;
    @zx8("large")
    public boolean large;
    @zx8("delay_time")
    public int delayTime;
    @zx8("box_type")
    public int boxType;
    @zx8("flat_duration")
    public int flatDuration;
    @zx8("display_duration")
    public long displayDuration;
    @zx8("box_id")
    public long boxId;
    @zx8("user")
    public User user;
    @zx8("is_official")
    public boolean isOfficial;
    @zx8("priority")
    public int priority;
    @zx8("box_status")
    public int boxStatus;
    @zx8("description_list")
    public List<LuckyBoxDescription> descriptionList;
    @zx8("background")
    public ImageModel background;
    /**
     * These two are transient and have no key, unlike the fields around them.
     */
    public transient WeakReference<AbsTextMessage> messageRef;
    public transient boolean dirty;
    @zx8("meta")
    public UnpackDescriptions meta;
    @zx8("rush_condition")
    public int rushCondition;
    @zx8("unpack_type")
    public int unpackType;
    @zx8("extra")
    public RushRoundExtra extra;
    @zx8("business_type")
    public long businessType;

    public LuckyBoxMessage() {
        // Every instance is typed LUCKY_BOX from construction.
        setType(MessageType.LUCKY_BOX);
    }

    /**
     * Example: sendTime 10000, delayTime 5 and now 12000 give 10000 + 5000 - 12000 = 3000. The
     * result turns negative once that moment has passed.
     */
    public long getRemainingTime() {
        return sendTime + (delayTime * 1000) - TimeProvider.now();
    }

    @Override
    public boolean canText(){
        return true;
    }
}
