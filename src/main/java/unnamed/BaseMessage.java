package unnamed;

import com.ss.ugc.live.sdk.message.data.IMessage;

/**
 * A room message: its kind, and the common part (id, room, display text) every message carries.
 */
public class BaseMessage implements IMessage {
    public MessageType type;

    public MessageInfo baseMessage;

    public MessageType getMessageType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    @Override
    public int getIntType() {
        return type != null ? type.getIntType() : -1;
    }

    @Override
    public long getMessageId() {
        return baseMessage != null ? baseMessage.msgId : 0;
    }

    public MessageInfo getBaseMessage() {
        return baseMessage;
    }

    public void setBaseMessage(MessageInfo baseMessage) {
        this.baseMessage = baseMessage;
    }

    /**
     * Whether the message is shown as a line of text in the room's message list.
     */
    public boolean canText() {
        return false;
    }

    /**
     * Whether the message's text comes from the display text of its common part.
     */
    public boolean supportDisplayText() {
        return false;
    }
}
