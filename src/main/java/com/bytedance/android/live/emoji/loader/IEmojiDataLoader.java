/*
 * Supplies the list of system emoji items for the panel.
 */
package com.bytedance.android.live.emoji.loader;

import java.util.List;

import unnamed.EmojiItem;

public interface IEmojiDataLoader {

    List<EmojiItem> loadImSysEmoji();
}
