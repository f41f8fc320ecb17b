/*
 * Plain mutable record of an image source type, a timestamp, a count and a validity flag. The
 * constructor fills those fields, while label and lastUser stay null until their setters are
 * called. Count, label and user can change after construction, but type, timestamp and validity
 * have no setters.
 */
package unnamed;

import com.bytedance.android.live.base.model.user.User;

public class TraceItem {
    public int count;
    public User lastUser;
    public String label;
    /**
     * Starts false and has no accessor, so it is read and written only as a public field.
     */
    public boolean pending = false;
    public long timeStamp;
    public GiftConstants.ImageSourceType type;
    public boolean valid;

    public TraceItem(GiftConstants.ImageSourceType imageSourceType, long timeStamp, int count, boolean valid) {
        this.type = imageSourceType;
        this.timeStamp = timeStamp;
        this.count = count;
        this.valid = valid;
    }

    public long getTimestamp() {
        return this.timeStamp;
    }

    public int getCount() {
        return this.count;
    }

    public GiftConstants.ImageSourceType getType() {
        return this.type;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Returns the field lastUser, set through setUser.
     */
    public User getUser() {
        return this.lastUser;
    }

    public boolean isValid() {
        return this.valid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUser(User user) {
        this.lastUser = user;
    }
}
