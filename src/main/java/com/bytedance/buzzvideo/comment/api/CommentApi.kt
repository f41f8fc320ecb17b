/*
 * Declares the comment feature's entry points: building comment list fragments, showing list and
 * write dialogs, launching comment sharing, rendering a share view and mapping a comment to its
 * event content type. Only showCommentFragment has a body. It passes its arguments by position to
 * replaceCommentListFragment, so they must stay in that method's parameter order. extraParams,
 * eventParams, showTitle and darkMode are left at their defaults there, and openCommentDetail is
 * passed by name.
 */
package com.bytedance.buzzvideo.comment.api

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.MainThread
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.FeedBean
import unnamed.CommentInfo

interface CommentApi {

    fun newProfileTabCommentListFragment(
        userId: Long,
        showCommentInHomepage: Boolean,
        commentCount: Int
    ): Fragment

    fun getCommentContentTypeForEvent(comment: CommentBean): String

    /**
     * The outcome is reported through block as a Boolean, and requestCode is supplied together
     * with the activity.
     */
    fun launchCommentShareActivity(
        activity: Activity,
        feedBean: FeedBean,
        commentBean: CommentBean,
        extraParams: Bundle?,
        eventParams: Map<String, Any?>?,
        requestCode: Int,
        block: (Boolean) -> Unit
    )

    /**
     * commentDetailContainerId defaults to the list container id, so detail shares the list's
     * container unless a separate id is given.
     */
    fun replaceCommentListFragment(
        fragmentManager: FragmentManager,
        commentListContainerId: Int,
        commentDetailContainerId: Int = commentListContainerId,
        groupId: Long,
        itemId: Long,
        mediaId: Long,
        feedBean: FeedBean? = null,
        loadCommentBatchCount: Int = 20,
        showLoadMoreButton: Boolean = false,
        highlightCommentId: Long = 0,
        highlightReplyId: Long = 0,
        commentCount: Int = -1,
        startImpressionWhenCreate: Boolean = true,
        extraParams: Bundle? = null,
        eventParams: Map<String, Any?>? = null,
        showTitle: Boolean = false,
        darkMode: Boolean = false,
        openCommentDetail: Boolean = false
    ): Fragment

    /**
     * heightPercent and feedBean have no defaults and must be supplied; onDismissListener may be
     * left null.
     */
    fun showCommentListDialogFragment(
        fragmentManager: FragmentManager,
        groupId: Long,
        itemId: Long,
        mediaId: Long,
        feedBean: FeedBean,
        heightPercent: Float,
        commentId: Long = 0,
        replyId: Long = 0,
        showKeyBoard: Boolean = false,
        darkMode: Boolean = false,
        extraParams: Bundle? = null,
        eventParams: Map<String, Any?>? = null,
        onDismissListener: DialogInterface.OnDismissListener? = null
    ): DialogFragment

    /**
     * comment is nullable, and dialogPosition must always be given.
     */
    fun showCommentWriteDialog(
        activity: Activity,
        fragmentManager: FragmentManager,
        groupId: Long,
        itemId: Long,
        comment: CommentBean?,
        dialogPosition: String,
        darkMode: Boolean = false,
        isToBuzzComment: Boolean = false,
        buzzCommentRank: Int = -1,
        eventParams: Map<String, Any?>? = null
    ): Fragment

    /**
     * Must be called on the main thread; the view comes back through onSuccess and is not
     * returned.
     */
    @MainThread
    fun getCommentShareView(
        context: Context,
        commentShareItem: CommentInfo,
        onSuccess: (View) -> Unit
    )

    /**
     * The comment section of a detail page: the comment list in its container, the related feed
     * inserted into it once loaded when needInsertRelatedFeed is set.
     */
    fun showCommentFragment(
        fragmentManager: FragmentManager,
        commentListContainerId: Int,
        commentDetailContainerId: Int,
        groupId: Long,
        itemId: Long,
        mediaId: Long,
        feedBean: FeedBean?,
        loadCommentBatchCount: Int,
        showRelatedFeedBelowComment: Boolean,
        highlightCommentId: Long,
        highlightReplyId: Long,
        commentCount: Int,
        startImpressionWhenCreate: Boolean,
        needInsertRelatedFeed: Boolean,
        openCommentDetail: Boolean
    ): Fragment = replaceCommentListFragment(
        fragmentManager, commentListContainerId, commentDetailContainerId, groupId, itemId, mediaId, feedBean,
        loadCommentBatchCount, showRelatedFeedBelowComment, highlightCommentId, highlightReplyId, commentCount,
        startImpressionWhenCreate, openCommentDetail = openCommentDetail
    )

    /**
     * Empty, so CommentApi.Companion can serve as a receiver for extension members.
     */
    companion object
}
