package com.bytedance.buzzvideo.comment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import unnamed.BaseCommentDataHolder
import unnamed.CommentData
import unnamed.ListAdapter

/** The related videos sit above the comments: scrolls each list under [root] to the comment whose text holds [text]. */
fun scrollToComment(root: View, text: String) {
    if (root is RecyclerView) {
        val position = (root.adapter as? ListAdapter)?.items?.indexOfFirst {
            (it is BaseCommentDataHolder && it.commentBean.text?.contains(text) == true)
                    || (it is CommentData.CommentItem && it.commentBean.text?.contains(text) == true)
        } ?: -1
        if (position >= 0) {
            root.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
    if (root is ViewGroup) (0 until root.childCount).forEach { scrollToComment(root.getChildAt(it), text) }
}
