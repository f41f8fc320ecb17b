package unnamed

import android.widget.TextView
import com.bytedance.common.bean.CommentBean

/**
 * The text side of a comment row: the kind of content a comment carries, for the analytics, and
 * the look of the name, time and tag views.
 */
object CommentTextBinder {

    /** "text_image" for text with a picture, "image" for a picture alone, else "text". */
    @JvmStatic
    fun getCommentContentType(comment: CommentBean): String {
        val hasImage = !comment.imageList.isNullOrEmpty()
        return when {
            hasImage && !comment.text.isNullOrEmpty() -> "text_image"
            hasImage -> "image"
            else -> "text"
        }
    }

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
