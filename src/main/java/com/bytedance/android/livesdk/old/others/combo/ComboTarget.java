package com.bytedance.android.livesdk.old.others.combo;

/**
 * What a combo of the old gift panel plays over: the cell of a gift that can be sent again and again.
 */
public interface ComboTarget {
}
