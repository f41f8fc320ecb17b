package com.bytedance.android.live.emoji.api.listener;

import unnamed.EmojiItem;

/**
 * EmojiSelectPanel calls onEmojiDeleted, not onEmojiSelected, for the delete icon.
 */
public interface OnEmojiSelectListener {

    /**
     * Call when emoji item clicked
     * @param emojiItem emojiItem
     */
    void onEmojiSelected(EmojiItem emojiItem);

    /**
     * Call when delete emoji item click
     */
    void onEmojiDeleted();
}
