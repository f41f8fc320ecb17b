package unnamed;

import com.bytedance.android.live.base.model.user.User;

/**
 * A chat message as the message channel sends it: the sender's id and name, the text, and the
 * conversation it belongs to; shown in the room's chat as its sender's line.
 */
public class ChatMessage extends TextMessageData {
    public long messageId;
    public long conversationId;
    public String senderName;
    public long senderId;
    public byte[] payload;
    public byte[] attachment;

    @Override
    public User getUser() {
        if (user == null && senderName != null) {
            user = new User();
            user.setId(senderId);
            user.setNickName(senderName);
        }
        return user;
    }
}
