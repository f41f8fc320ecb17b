/*
 * Rewrites the sticker's edit text after every change so it holds at most two lines of eight code
 * points each. It removes stray line breaks and inserts one after the eighth code point once the
 * text is longer. Anything past 17 code points (8 + break + 8) is cut off and a toast is shown.
 * Writing the result back runs this watcher again, and that second run stops because the text is
 * already valid.
 */
package com.bytedance.android.livesdk.chatroom.widget.topicsticker

import android.text.Editable
import android.text.TextWatcher
import com.bytedance.android.live.core.widget.LiveEditText
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdkapi.host.IHostApp
import unnamed.ServiceLocator2

internal class TextLimitWatcher(private val text: LiveEditText, private val widget: TopicStickerWidget) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val content = editable.toString()
        val newLine = content.indexOf('\n')
        var linesCount = 0
        content.toCharArray().forEach { c -> if (c == '\n') linesCount++ }
        val maxLength = 17
        val wordLength = 8
        // Counted in code points, so a surrogate pair such as most emoji counts once. Any line
        // break is included in the count.
        val length = content.codePointCount(0, content.length)
        // Keep a single line break only when it sits right after the first line's characters
        var newContent = if (length > wordLength && linesCount <= 1 && newLine != -1) {
            // "abcdefgh\nij" keeps its break because its first line has exactly 8 code points.
            // "abc\ndefghij" loses its break here and gets a new one below.
            if (content.codePointCount(0, newLine) != wordLength)
                content.replace("\n", "")
            else content
        } else content.replace("\n", "")

        // For example, "abcdefghij" (10 code points, no break) becomes "abcdefgh\nij". Text of 8
        // or fewer code points ends with no break at all.
        if (length > wordLength && (newLine == -1 || content.codePointCount(0, newLine) != wordLength)) {
            newContent =
                StringBuilder(newContent).insert(newContent.offsetByCodePoints(0, wordLength), "\n")
                    .toString()
        }
        if (newContent.codePointCount(0, newContent.length) > maxLength) {
            ServiceLocator2.getService(IHostApp::class.java)
                .showToast(widget.context, R.string.live_sticker_text_length_limited)

            // offsetByCodePoints keeps a surrogate pair from being split at the cut.
            newContent = newContent.substring(0, newContent.offsetByCodePoints(0, maxLength))
        }
        // setText runs this watcher again, and writing only on a change ends that loop. The cursor
        // then moves to the end.
        if (newContent != content) {
            text.setText(newContent)
            text.setSelection(newContent.length)
        }
    }
}
