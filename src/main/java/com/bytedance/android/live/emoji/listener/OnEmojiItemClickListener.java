/*
 * Callback invoked with the emoji item a user clicked.
 */
package com.bytedance.android.live.emoji.listener;

import unnamed.EmojiItem;

public interface OnEmojiItemClickListener {

    void onEmojiClick(EmojiItem item);
}
