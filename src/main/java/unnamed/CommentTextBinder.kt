package unnamed

import android.widget.TextView

/**
 * The text side of a comment row: the look of the name, time and tag views.
 */
object CommentTextBinder {

    /** Names and tags show on one line; darkMode lightens the three texts. */
    @JvmStatic
    fun setup(nameView: TextView?, timeView: TextView?, tagView: TextView?, darkMode: Boolean) {
        nameView?.setSingleLine()
        tagView?.setSingleLine()
        if (darkMode) {
            listOf(nameView, timeView, tagView).forEach { it?.setTextColor(android.graphics.Color.WHITE) }
        }
    }
}
