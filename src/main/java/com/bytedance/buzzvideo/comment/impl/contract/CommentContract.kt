/*
 * Groups three contracts that a comment list screen is split into: user actions, listener access
 * and impression tracking. Action and ListenerProvider declare their members as extensions on
 * CommentListFragment, so implementations act with that fragment as receiver. Impression pairs a
 * plain impression group and tracker with fragment-receiver hooks.
 */
package com.bytedance.buzzvideo.comment.impl.contract

import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.article.common.impression.ImpressionGroup
import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener
import com.bytedance.buzzvideo.comment.impl.listener.RichSpanClickListener
import com.bytedance.common.bean.CommentBean
import unnamed.Article
import unnamed.CommentListFragment
import unnamed.ImpressionItem2
import unnamed.ImpressionTracker2

interface CommentContract {
    interface Action {
        fun CommentListFragment.deleteComment(comment: CommentBean)

        /**
         * Returns a nullable Fragment, so a caller must handle the case where no fragment comes
         * back.
         */
        fun CommentListFragment.shareComment(comment: CommentBean?, article: Article?, position: String): Fragment?

        fun CommentListFragment.openCommentDetail(comment: CommentBean, showInputDialog: Boolean = false, highlightReplyId: Long = 0L, position: String? = null)

        /**
         * clickReply defaults to false, so callers opt in to the reply behaviour explicitly.
         */
        fun CommentListFragment.openArticleDetail(comment: CommentBean, articleBean: Article?, clickReply: Boolean = false)

        fun CommentListFragment.likeComment(comment: CommentBean?, article: Article?)

        fun CommentListFragment.go2LargeImagePage(sharedView: View, comment: CommentBean)

        fun CommentListFragment.go2Profile(comment: CommentBean?)

        fun CommentListFragment.showCommentActionDialog(comment: CommentBean?): Boolean

        /**
         * Returns a nullable Fragment like shareComment, so callers must handle a null result here
         * too.
         */
        fun CommentListFragment.reportComment(comment: CommentBean?): Fragment?

        fun CommentListFragment.showCommentWriteDialog(comment: CommentBean? = null)
    }

    interface ListenerProvider {
        /**
         * Extension properties let an implementation build these listeners from the fragment it is
         * attached to.
         */
        val CommentListFragment.commentActionListener: CommentActionListener
        val CommentListFragment.commentRichSpanClickListener: RichSpanClickListener
    }

    interface Impression {
        val impressionGroup: ImpressionGroup
        val impressionManager: ImpressionTracker2<ImpressionItem2>
        /**
         * The name says the event is sent only if needed; the conditions are left to the
         * implementation.
         */
        fun CommentListFragment.sendCommentAreaStayEventIfNeeded()
        fun CommentListFragment.registerImpressionDelegate()
    }
}
