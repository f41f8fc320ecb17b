package unnamed;

import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

/**
 * The chat line of a like: the row shows the like icon in place of the user's avatar.
 */
public abstract class LikeTextMessage extends AbsTextMessage<LikeMessage> {
    public LikeTextMessage(LikeMessage message) {
        super(message);
    }
}
