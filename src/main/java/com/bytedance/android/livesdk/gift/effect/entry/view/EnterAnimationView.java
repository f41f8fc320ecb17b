/*
 * Receives user-entry events and forwards them to an EnterMessageDispatcher, which is created in
 * the constructor with this layout as its container. Regular and room entries are dropped while
 * the visible flag is false; the flag is updated in onVisibilityChanged. Noble entries skip that
 * check. Detaching from the window releases the dispatcher.
 */
package com.bytedance.android.livesdk.gift.effect.entry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.livesdk.gift.listener.UserEventListener;

import unnamed.EcomEnterMessage;
import unnamed.EnterMessage;
import unnamed.EnterMessageConverter;
import unnamed.EnterMessageDispatcher;
import unnamed.NobleEnterConverter;
import unnamed.NobleEnterMessage;
import unnamed.RoomEnterEvent;
import unnamed.UserEnterMessage;

public class EnterAnimationView extends FrameLayout {
    public EnterMessageDispatcher dispatcher;
    /**
     * Starts true. Any visibility other than VISIBLE, such as INVISIBLE or GONE, sets it false.
     */
    public boolean visible = true;

    public final void initDispatcher(Context context) {
        dispatcher = new EnterMessageDispatcher(context, this);
    }

    public EnterAnimationView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EnterAnimationView(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int i) {
        super(context, attributeSet, i);
        initDispatcher(context);
    }

    public void dispatchEnter(EnterMessage entryMessage) {

        if (!visible) return;

        // A message is dropped only when it has no user info and its level is -1; having either
        // one lets it through.
        if (entryMessage.getUserInfo() == null && entryMessage.getLevel() == -1) {
            return;
        } else {
            dispatcher.dispatchEntryMessage(entryMessage);
        }
    }

    public void dispatchRoomEnter(RoomEnterEvent roomEnterEvent) {
        // The event is converted even when hidden; only dispatching depends on visibility.
        EcomEnterMessage ecomEnterMessage = EnterMessageConverter.convert(roomEnterEvent);
        if (visible) {
            dispatcher.dispatchEntryMessage(ecomEnterMessage);
        }
    }

    /**
     * Noble entries are dispatched whatever the visibility. They need a converted message and
     * noble level info; animated sets the animated flag.
     */
    public void dispatchNobleEnter(UserEnterMessage userEnterMessage, boolean animated) {

        NobleEnterMessage convert = NobleEnterConverter.convert(userEnterMessage);

        if (convert == null) {
            return;
        }

        // A noble entry is dispatched only when its user has noble level info.
        if (userEnterMessage.getUser().getNobleLevelInfo() == null) {
            return;
        }

        convert.setAnimated(animated);
        dispatcher.dispatchEntryMessage(convert);
    }

    public void release() {
        dispatcher.release();
    }

    public void pauseAnimation() {
        if (dispatcher != null) {
            dispatcher.pause();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching releases the dispatcher together with the view.
        release();
    }

    @Override
    public void onVisibilityChanged(@NonNull View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // The visibility belongs to the view that changed, which may be this view or an ancestor.
        visible = View.VISIBLE == visibility;
    }

    public void setChildMarginBottom(int marginBottom) {
        if (dispatcher != null) {
            // Only forwarded to the dispatcher; nothing is stored here.
            dispatcher.setChildMarginBottom(marginBottom);
        }
    }

    public void setUserEventListener(UserEventListener userEventListener) {
        if (dispatcher != null) {
            dispatcher.setUserEventListener(userEventListener);
        }
    }
}
