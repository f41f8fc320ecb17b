package com.bytedance.android.livesdk.chatroom.textmessage;

import android.text.Spannable;

import com.bytedance.android.live.base.model.user.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMessage;
import unnamed.DisplayText;
import unnamed.MessageInfo;

/**
 * A chat line built from a live message. The message is kept as given and handed back to the
 * views and click handlers that show the line.
 */
public abstract class AbsTextMessage<T extends BaseMessage> {
    /**
     * Receives content that arrives after the line was first shown.
     */
    public interface ContentLoadListener {
        void updateContent(Spannable content);
    }

    public T message;

    public AbsTextMessage(T message) {
        this.message = message;
    }

    public T getMessage() {
        return this.message;
    }

    /**
     * The line in portrait. A message with no portrait form of its own shows its landscape line.
     */
    public Spannable buildSpannable() {
        return buildLandscapeSpannable();
    }

    /**
     * The line in landscape, in the colours of the current text message config.
     */
    public abstract Spannable buildLandscapeSpannable();

    public abstract User getUser();

    /**
     * True when part of the line loads later and is delivered through a ContentLoadListener.
     */
    public boolean needsAsyncLoad() {
        return false;
    }

    /**
     * The common part of the message: its id, room and type.
     */
    public MessageInfo getMessageInfo() {
        return message.getBaseMessage();
    }

    /**
     * The colour of the user's name in portrait, for lines with a name colour of their own; 0 for
     * the others.
     */
    public int getNameColor() {
        return 0;
    }

    /**
     * The colour of the user's name in landscape, as getNameColor.
     */
    public int getLandscapeNameColor() {
        return 0;
    }

    /**
     * True when the line's text comes from its message's display text.
     */
    public boolean supportDisplayText() {
        return message.supportDisplayText();
    }

    /**
     * The display text the line shows; none by default.
     */
    public DisplayText getDisplayText() {
        return null;
    }

    /**
     * The ids of the items the line refers to; none by default.
     */
    public List<Integer> getIdList() {
        return new ArrayList<>();
    }

    /**
     * True when the line reacts to taps.
     */
    public boolean isEnabled() {
        return false;
    }

    /**
     * True when the line is kept out of the message list.
     */
    public boolean isHidden() {
        return false;
    }

    /**
     * True when the line is shown in a style of its own.
     */
    public boolean isSpecialType() {
        return false;
    }
}
