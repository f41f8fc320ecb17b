package unnamed;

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
}
