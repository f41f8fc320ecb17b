package unnamed;

import com.bytedance.android.live.base.model.user.User;

import java.util.List;

/**
 * A link-mic message of the room (LINK_MIC): invitations, replies and state changes of a link. Its
 * message type says which: 1 the audience's link on, 2 a viewer's apply permitted (the in-room link), 3 a
 * guest kicked out of it, 4 finished, 10 and 11 a guest unmuted and muted, 100 the anchor's link on, 102 the
 * reply to an invitation, 104 the invitation cancelled, 106 the battle may open, 205 a PK's result.
 */
public class LinkMessage extends BaseMessage {
    public int messageType;
    public int messageStatus;
    public long inviteId;
    public int replyStatus;
    public long linkId;
    public long startTime;
    public String rtcToken;
    public String interactId;
    public long ownerUserId;
    public long joinVersion;
    public String rtcExtInfo;
    public long toRoomId;
    public boolean isWin;
    /**
     * The in-room link: its mode as the anchor permitted it (2), and the guest a mute (11) or unmute (10) is for.
     */
    public int mode;
    public long targetUserId;
    /**
     * The fields RankMessageDecoder reads off the message's protobuf form.
     */
    public transient int linkType;
    public transient String title;
    public transient int flag;
    public transient long endTime;
    public transient long interval;
    public transient long count;
    public transient int kind;
    public transient int level;
    public transient String note;
    public transient long weight;
    public transient int index;
    public transient int code;
    public transient List<User> users;
    public transient int bonus;
    public transient boolean enabled;
    public transient String tag;
    public transient long seq;
    public transient String label;
    public transient long rawValue;
    public transient float ratio;
    public transient long score;
    public transient int rank;
    public transient long offset;
    public transient String caption;
    public transient String linkUrl;
    public transient String linkText;
    public transient String extra;
    public transient long maxCount;
    public transient int minCount;
    public transient String desc;
    public transient boolean active;
    public transient boolean extraFlag;
}
