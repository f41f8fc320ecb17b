package unnamed

import com.bytedance.common.bean.CommentBean

/**
 * What a comment holds, as events report it: "gif" or "image" for a comment with a picture (by
 * the picture's mime type), "text" otherwise.
 */
object CommentTypeResolver {
    fun getContentType(comment: CommentBean): String {
        val image = comment.imageList?.firstOrNull() ?: return "text"
        return if (image.mimeType?.contains("gif", ignoreCase = true) == true) "gif" else "image"
    }
}
