package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.EnumSet;
import java.util.Set;

/**
 * The link-mic session of the current room: the data the link-mic widgets and presenters share
 * (link state, PK state, pending banner data), one for the process. The anchor's broadcast page
 * starts it for its room (init) and ends it (release).
 */
public class AnchorSession extends DataCenter {
    private static AnchorSession instance;

    public long roomId;
    /**
     * Whether the link-mic switches' state is reported as the broadcast ends.
     */
    public boolean connectionReportEnabled;

    /**
     * The anchor's cross-room link: the link's other side (its user, room, anchor), the invitation (its channel id,
     * the countdown while it waits), the RTC channel's join data and the PK battle on it.
     */
    public long linkId;
    public long inviteId;
    public int linkType;
    public int subType;
    public int interactMode;
    public String theme;
    public long anchorId;
    public long joinRoomId;
    public String secFromUserId;
    public boolean rtcJoinChannel;
    public boolean rtcJoined;
    public int inviteCountdown = -1;
    public long connectTime;
    public long joinChannelTime;
    public long channelVersion;
    public long battleId;
    public long startTimeMs;
    public boolean battleOpened;
    public long battleTime;
    public String pkChannel;
    /**
     * The PK list's invitation: the invited anchor, how many invitations went out, the invite's text.
     */
    public long invitedUserId;
    public int inviteCount;
    public String pendingInviteText;
    public String inviteContent;
    /**
     * Timings and the running report id of the link-mic monitor.
     */
    public long connectionStartTime;
    public long remoteVideoStartTime;
    public boolean hasJoinedBefore;
    public long reportId;

    private String rtcInfo;
    private String interactId;
    private String extInfo;
    private int vendor;
    private final Set<Event> events = EnumSet.noneOf(Event.class);

    /**
     * The link's state ("data_link_state").
     */
    public enum CONNECTION_STATE {
        UNLOADED, DISABLED, INVITING, CONNECTION_START, CONNECTION_SUCCEED
    }

    /**
     * The PK's state ("data_pk_state").
     */
    public enum PkState {
        DISABLED, PK, PENALTY, FINISHED
    }

    /**
     * What happened on the current connection.
     */
    public enum Event {
        CONNECTION_START, CONNECTION_SUCCEED, CONNECTION_FINISH
    }

    public static AnchorSession getInstance() {
        if (instance == null) {
            instance = new AnchorSession();
        }
        return instance;
    }

    /**
     * The room's session, kept by the page's view models.
     */
    public static void init(long roomId, ViewModelProvider provider, LifecycleOwner owner) {
        instance = provider.get(AnchorSession.class);
        instance.roomId = roomId;
    }

    public void setRtcInfo(String rtcInfo) {
        this.rtcInfo = rtcInfo;
    }

    public String getRtcInfo() {
        return rtcInfo;
    }

    public void setInteractId(String interactId) {
        this.interactId = interactId;
    }

    public String getInteractIdValue() {
        return interactId;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setVendor(int vendor) {
        this.vendor = vendor;
    }

    public boolean hasEvent(Event event) {
        return events.contains(event);
    }

    /**
     * The link the room shows (its link-mic info): its other side and battle.
     */
    public void syncFromRoom(FeedResponse linkMicInfo, Room room) {
        if (linkMicInfo == null) {
            return;
        }
        linkId = linkMicInfo.linkId;
        joinRoomId = room.getId();
        if (linkMicInfo.battle != null) {
            battleId = linkMicInfo.battle.battleId;
            subType = linkMicInfo.battle.subType;
            pkChannel = linkMicInfo.battle.channel;
        }
    }

    /**
     * Drops the invitation and the connection: no link, state DISABLED.
     */
    public void clear() {
        linkId = 0;
        inviteId = 0;
        linkType = 0;
        subType = 0;
        interactMode = 0;
        theme = null;
        anchorId = 0;
        joinRoomId = 0;
        secFromUserId = null;
        rtcJoinChannel = false;
        rtcJoined = false;
        inviteCountdown = -1;
        connectTime = 0;
        joinChannelTime = 0;
        channelVersion = 0;
        rtcInfo = null;
        interactId = null;
        extInfo = null;
        vendor = 0;
        events.clear();
        put("data_link_state", CONNECTION_STATE.DISABLED);
    }

    /**
     * Back to no link and no PK, as the link control goes.
     */
    public void reset() {
        clear();
        battleId = 0;
        startTimeMs = 0;
        battleOpened = false;
        battleTime = 0;
        pkChannel = null;
        invitedUserId = 0;
        inviteCount = 0;
        put("data_pk_state", PkState.DISABLED);
    }

    public static void release(long roomId) {
        if (instance != null && instance.roomId == roomId) {
            instance = null;
        }
    }
}
