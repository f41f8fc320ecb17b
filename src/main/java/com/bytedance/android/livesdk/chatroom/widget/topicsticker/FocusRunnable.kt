/*
 * Gives the wrapped edit text focus, then passes it to ColorUtils3.showKeyboard; the widget posts
 * this with a delay.
 */
package com.bytedance.android.livesdk.chatroom.widget.topicsticker

import com.bytedance.android.live.core.widget.LiveEditText
import unnamed.ColorUtils3

internal class FocusRunnable(private val text : LiveEditText):Runnable{
    override fun run() {
        text.requestFocus()
        text.let { ColorUtils3.showKeyboard(it) }
    }
}
