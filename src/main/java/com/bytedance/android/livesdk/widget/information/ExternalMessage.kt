/*
 * Message with an integer type and styled text; MessageType lists type values 1 to 3.
 */
package com.bytedance.android.livesdk.widget.information

import android.text.Spannable

interface ExternalMessage {
    val type: Int

    val spannable: Spannable

    companion object MessageType {
        val first = 1

        val second = 2

        val third = 3
    }
}
