/*
 * Implements the emoji service: each instance registers itself with ServiceLocator2 under
 * IEmojiService when constructed, builds configured EmojiSelectPanel views on request, and hands
 * unicode-emoji checks to the EmojiManager singleton.
 */
package com.bytedance.android.live.emoji;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.bytedance.android.live.emoji.api.IEmojiService;
import com.bytedance.android.live.emoji.api.listener.OnEmojiSelectListener;
import com.bytedance.android.live.emoji.widget.EmojiSelectPanel;

import unnamed.EmojiManager;
import unnamed.ServiceLocator;
import unnamed.ServiceLocator2;

/**
 * @Package com.bytedance.android.live.emoji
 */
@Keep
public class EmojiService implements IEmojiService {

    public EmojiService() {
        ServiceLocator2.register(IEmojiService.class, this);
    }

    @Override
    public View createEmojiSelectPanel(Context context, boolean isRTL, int emojiType, OnEmojiSelectListener listener) {
        // The isRTL flag is passed to configure as its wide flag, so true gives a 3 by 7 grid and
        // false a 2 by 12 grid.
        EmojiSelectPanel panel = new EmojiSelectPanel(context);
        panel.setOnEmojiSelectListener(listener);
        panel.configure(isRTL, emojiType);
        return panel;
    }

    @Override
    public boolean isContainsUnicodeEmoji(String message) {
        return EmojiManager.getInstance().isContainsUnicodeEmoji(message);
    }
}
