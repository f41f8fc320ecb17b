package unnamed;

import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

/**
 * The chat line of a gift sent in the room: the row shows the gift icon in place of the user's
 * avatar and the gift's image in the line once it has loaded.
 */
public abstract class SendGiftTextMessage extends AbsTextMessage<GiftMessage2> {
    public SendGiftTextMessage(GiftMessage2 message) {
        super(message);
    }

    /**
     * Loads the gift's image and hands it to the listener.
     */
    public abstract void loadGiftBitmap(BitmapLoadListener bitmapLoadListener);
}
