/*
 * Mutable message record holding a user, text content and timestamp set by the constructor. It
 * also carries a MessageInfo payload that starts null and is set only through setPayload.
 */
package unnamed;

import com.bytedance.android.live.base.model.user.User;

public class UserMessage {
    public User user;
    public String content;
    public long timestamp;
    public MessageInfo payload;

    public UserMessage(User user, String content, long timestamp) {
        this.user = user;
        this.content = content;
        this.timestamp = timestamp;
    }

    public MessageInfo getPayload() { return payload; }
    public void setPayload(MessageInfo payload) { this.payload = payload; }

    public String getContent() {
        return content;
    }

    public User getUser() {
        return user;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
