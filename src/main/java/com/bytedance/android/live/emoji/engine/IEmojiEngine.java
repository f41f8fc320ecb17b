/*
 * Contract for checking whether a message contains unicode emoji.
 */
package com.bytedance.android.live.emoji.engine;

public interface IEmojiEngine {

    boolean isContainsUnicodeEmoji(String message);
}
