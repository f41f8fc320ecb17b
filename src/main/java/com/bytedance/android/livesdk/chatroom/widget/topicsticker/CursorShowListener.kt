/*
 * Turns the cursor of the given edit text back on whenever the view it listens to is clicked.
 */
package com.bytedance.android.livesdk.chatroom.widget.topicsticker

import android.view.View
import com.bytedance.android.live.core.widget.LiveEditText

internal class CursorShowListener(private val text: LiveEditText) : View.OnClickListener {
    override fun onClick(v: View?) {
        text.isCursorVisible = true
    }
}
