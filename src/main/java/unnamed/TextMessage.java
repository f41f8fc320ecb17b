/*
 * A plain mutable record. Every field is public and has a setter that only assigns it, with no
 * getters, checks or defaults beyond Java's 0, false and null. Any field the builder skips keeps
 * its default.
 */
package unnamed;

import android.text.Spannable;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.user.User;

/**
 * A gift or effect as the room shows it: its text, its effect package and who sent it to whom.
 * MessageFactory builds it from a gift or an effect message.
 */
public class TextMessage {
    public long messageId;
    public long effectId;
    public int diamondCount;
    public String assetsPath;
    public boolean playable;
    /**
     * Either user may stay null if it is never set; nothing here checks them.
     */
    public User toUser;
    public User fromUser;
    public String description;
    /**
     * repeatCount and groupCount are separate counts, each 0 until set.
     */
    public int repeatCount;
    public ImageModel icon;
    public int groupCount;
    public int priority;
    public long duration;
    /**
     * The Spannable is held by reference, so later changes to that object show through here.
     */
    public Spannable spannable;

    /**
     * The setters return nothing, so they can't be chained.
     */
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setEffectId(long effectId) {
        this.effectId = effectId;
    }

    public void setDiamondCount(int diamondCount) {
        this.diamondCount = diamondCount;
    }

    public void setAssetsPath(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    public void setPlayable(boolean playable) {
        this.playable = playable;
    }

    public void setToUser(User toUser) {
        this.toUser = toUser;
    }

    public void setFromUser(User fromUser) {
        this.fromUser = fromUser;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setIcon(ImageModel icon) {
        this.icon = icon;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpannable(Spannable spannable) {
        this.spannable = spannable;
    }
}
