/*
 * Service contract for building the emoji picker view and testing a message for unicode emoji;
 * @Keep stops code shrinking from removing or renaming the interface.
 */
package com.bytedance.android.live.emoji.api;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.live.emoji.api.listener.OnEmojiSelectListener;

@Keep
public interface IEmojiService extends IService {

    /**
     * Create a emoji panel
     */
    View createEmojiSelectPanel(Context context, boolean isRTL, int emojiType, OnEmojiSelectListener listener);

    boolean isContainsUnicodeEmoji(String message);
}
