package unnamed;

import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

/**
 * The chat line of a BackgroundMessage: the row draws it on the message's background image.
 */
public abstract class BackgroundTextMessage extends AbsTextMessage<BackgroundMessage> {
    public BackgroundTextMessage(BackgroundMessage message) {
        super(message);
    }
}
