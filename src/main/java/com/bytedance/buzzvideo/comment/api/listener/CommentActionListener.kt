/*
 * Declares the callbacks a comment row uses to report user gestures, each receiving the tapped
 * CommentBean. Like, reply and item clicks come in two overloads, one that also takes the Article;
 * the article is nullable only in the onClickItem overload.
 */
package com.bytedance.buzzvideo.comment.api.listener

import android.view.View
import com.bytedance.common.bean.CommentBean
import unnamed.Article

interface CommentActionListener {
    fun onClickAvatar(comment: CommentBean)
    fun onClickUserName(comment: CommentBean)
    fun onClickItem(comment: CommentBean)
    fun onClickItem(comment: CommentBean, article: Article?)
    fun onClickImage(sharedView: View, comment: CommentBean)
    fun onClickLike(comment: CommentBean, article: Article)
    fun onClickLike(comment: CommentBean)
    fun onClickReply(comment: CommentBean)
    fun onClickReply(comment: CommentBean, article: Article)
    fun onClickReport(comment: CommentBean)
    fun onClickDelete(comment: CommentBean)
    fun onClickShare(comment: CommentBean, article: Article)
    /**
     * Returns a Boolean, unlike the other callbacks, so the implementer can report whether it
     * consumed the long press.
     */
    fun onLongClick(comment: CommentBean): Boolean
}
