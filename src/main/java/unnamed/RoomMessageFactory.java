package unnamed;

/**
 * Builds room messages on the client, for those states that the room itself already tells.
 */
public final class RoomMessageFactory {
    private RoomMessageFactory() {
    }

    /**
     * The pause message (action 1) of a room whose stream the anchor paused; showMsg tells whether
     * the message list shows it as a line.
     */
    public static PauseControlMessage createStatusMessage(long roomId, boolean showMsg) {
        PauseControlMessage message = new PauseControlMessage();
        message.action = 1;
        MessageInfo info = new MessageInfo();
        info.roomId = roomId;
        info.createTime = System.currentTimeMillis();
        info.isShowMsg = showMsg;
        message.baseMessage = info;
        return message;
    }
}
