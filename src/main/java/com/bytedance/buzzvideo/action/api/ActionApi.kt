/*
 * Declares user and content actions: reporting articles, users and comments, following, liking,
 * favoring, no-interest, dislike and blocking, plus dialogs for choosing an action, typing input,
 * giving a report reason and picking block words. Every method has a default body that does
 * nothing or returns null or an empty map, so an implementation overrides only what it supports.
 * Action methods pair an action object with event parameters and, for most of them, an optional
 * typed callback. Dialog methods take an activity or a fragment manager to host the dialog.
 */
package com.bytedance.buzzvideo.action.api

import android.content.DialogInterface

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.bytedance.buzzvideo.action.api.bean.ActionItem
import com.bytedance.buzzvideo.action.api.bean.IActionEventParams
import com.bytedance.buzzvideo.action.api.callback.ActionCallBack
import com.bytedance.buzzvideo.action.api.callback.ActionInputCallback
import com.bytedance.buzzvideo.action.api.callback.ActionItemCallBack
import com.bytedance.common.bean.DislikeWord
import com.bytedance.common.bean.FeedBean

import unnamed.ActionParams
import unnamed.ActionStats
import unnamed.BlockUserRequest
import unnamed.CommentActionEvent
import unnamed.CommentReportAction
import unnamed.DislikeArticleAction
import unnamed.FavorParams
import unnamed.FollowAction
import unnamed.LikeArticleAction
import unnamed.LikeCommentAction
import unnamed.MorePanelParams
import unnamed.MorePanelStats
import unnamed.NoInterestParams
import unnamed.ReportAction
import unnamed.ReportArticleAction
import unnamed.ActionReportParams
import unnamed.UserReportAction
import unnamed.UserReportParams

interface ActionApi {
    companion object {
        private val begin = begin()

        private fun begin(): Boolean {
            return true
        }
    }

    /**
     * 获取举报
     *
     * @param reportTypeList List<Int>
     * @param reportResultCallback Function1<String, Unit>?
     */
    fun reportAction(action: ReportAction?, reportTypeList: List<Int>, reportResultCallback: ((String) -> Unit)?) {}

    /**
     * 举报文章
     */
    fun reportArticle(action: ReportArticleAction, eventParams: ActionReportParams, callBack: ActionCallBack<ReportArticleAction>? = null): Fragment? {
        // By default no fragment is returned, so callers must treat null as nothing shown.
        return null
    }

    /**
     * 关注用户
     */
    fun followUser(action: FollowAction, eventParams: ActionParams, callBack: ActionCallBack<FollowAction>? = null) {}

    /**
     * 举报用户
     */
    fun reportUser(action: UserReportAction, eventParams: UserReportParams, callBack: ActionCallBack<UserReportAction>? = null) {}

    /**
     * 文章点赞
     */
    fun likeArticle(action: LikeArticleAction, eventParams: ActionStats, callBack: ActionCallBack<LikeArticleAction>? = null) {
    }

    /**
     * 评论点赞
     */
    fun likeComment(action: LikeCommentAction, eventParams: IActionEventParams, callBack: ActionCallBack<LikeCommentAction>? = null) {
    }

    /**
     * 收藏文章
     */
    fun favorArticle(action: FavorParams, eventParams: IActionEventParams, callBack: ActionCallBack<FavorParams>? = null) {
    }

    /**
     * 无兴趣
     */
    fun noInterestArticle(action: NoInterestParams, eventParams: MorePanelStats) {}

    /**
     * Takes generic event params, whereas noInterestArticle takes MorePanelStats.
     */
    fun dislikeArticle(action: DislikeArticleAction, eventParams: IActionEventParams) {}

    /**
     * Records nothing unless an implementation overrides it.
     */
    fun collectEvent(eventName: String, groupId: Long) {}

    /**
     * 显示操作弹窗
     */
    fun showActionDialog(fragmentActivity: FragmentActivity, actions: List<ActionItem>,
                         callBack: ActionItemCallBack, showBottomCancel: Boolean = false, titleText: String? = null) {
    }

    /**
     * 显示输入弹窗
     */
    fun showActionInputDialog(fragmentActivity: FragmentActivity, callback: ActionInputCallback?) {
    }

    /**
     * 屏蔽用户
     */
    fun blockUser(action: BlockUserRequest) {
    }

    /**
     * 获取每用户最近Action参数列表
     * @return Map<String, Any>
     */
    fun getUserRecentActionParams(): Map<String, Any> {
        // Each call returns a new empty map. A LinkedHashMap keeps insertion order for
        // implementations that fill it.
        return LinkedHashMap()
    }

    /**
     * 评论举报， 评论回复举报
     */
    fun reportComment(fragmentManager: FragmentManager?, action: CommentReportAction, eventParams: CommentActionEvent, callBack: ActionCallBack<CommentReportAction>? = null): Fragment? {
        // fragmentManager may be null here. By default null is returned and no fragment is shown.
        return null
    }

    /**
     * 显示屏蔽词弹窗
     * */
    fun showBlockWordsDialog(
        fragmentManager: FragmentManager,
        bean: FeedBean?,
        onBackListener: (() -> Unit)?,
        onItemListener: ((DislikeWord) -> Unit)?
    ) {}

    /**
     * The result, back and report outcomes each get their own optional String callback.
     * Cancellation goes through a standard dialog cancel listener.
     */
    fun showActionReportReasonInputDialog(
        fragmentManager: FragmentManager,
        action: ReportAction?,
        initReason: String? = null,
        darkMode: Boolean = false,
        reportResultCallback: ((String) -> Unit)? = null,
        onBackListener: ((String) -> Unit)? = null,
        onReport: ((String) -> Unit)? = null,
        onCancelListener: DialogInterface.OnCancelListener? = null
    ) { }

    /**
     * 显示不感兴趣
     */
    fun showNoInterestDialog(action: MorePanelParams, eventParams: MorePanelStats): Fragment? {
        // The default returns null, so callers must handle no fragment.
        return null
    }
}
