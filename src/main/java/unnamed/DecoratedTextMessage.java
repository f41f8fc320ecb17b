package unnamed;

import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

/**
 * The chat line of a DecoratedMessage: the row draws it on the message's background image.
 */
public abstract class DecoratedTextMessage extends AbsTextMessage<DecoratedMessage> {
    public DecoratedTextMessage(DecoratedMessage message) {
        super(message);
    }
}
