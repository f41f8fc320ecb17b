/*
 * Implements the comment actions (copy, delete, like, report, share, open images, profile, article
 * or thread, and write a reply) as extensions on CommentListFragment, so each one reads that
 * fragment's context, arguments, intent, view model and dark-mode flag. Most actions report an
 * analytics event first. They then hand off to a service looked up at call time (photo viewer,
 * profile, router, action, comment), to a fragment transaction or to an activity.
 * showCommentActionDialog is the hub: it picks the menu items from comment ownership and
 * share-outside mode, and routes clicks back into deleteComment, copyComment, reportComment and
 * shareComment. Dark mode changes the report flow: a fragment is returned for the caller to show,
 * and the fullscreen parent is hidden while it is up.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.bean.ActionItem
import com.bytedance.buzzvideo.action.api.callback.ActionItemCallBack
import com.bytedance.buzzvideo.comment.api.CommentApi
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.comment.impl.contract.CommentContract
import com.bytedance.buzzvideo.comment.impl.ui.share.CommentShareActivity
import com.bytedance.buzzvideo.photoviewer.api.PhotoViewerApi
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.util.intent
import com.bytedance.common.util.securityRun
import com.bytedance.common.util.toast
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class CommentActionDelegate : CommentContract.Action {


    /**
     * Acts only in dark mode and only when the parent fragment is a
     * CommentListFullscreenDialogFragment; otherwise it does nothing. True sets the parent view's
     * alpha to 1 and false sets it to 0. The dark-mode report dialog's show and dismiss listeners
     * call it, so the comment sheet is invisible while that dialog is up.
     */
    @SuppressLint("SetVisible")
    private fun CommentListFragment.setParentViewAlpha(alpha: Boolean) {
        if (this.isDarkMode && this.parentFragment is CommentListFullscreenDialogFragment) {
            this.parentFragment?.view?.alpha = if (alpha) 1F else 0F
        }
    }

    /**
     * A null comment does nothing. The copy event is reported before the clipboard is touched. The
     * feed bean falls back to the detail host's page cursor, so the report can still receive null.
     * If the activity is gone no clip is set, but the toast is still attempted through the
     * context.
     */
    fun CommentListFragment.copyComment(comment: CommentBean?) {
        if (comment != null) {
            val feedBean = this.feedBean ?: (this as? CommentDetailHost)?.viewModel?.pageCursor?.feedBean
            CommentReporter.reportCommentCopy(feedBean, comment, this is CommentDetailHost, intent)
            val clipboard: ClipboardManager? =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText(null, comment.text))
            this.context?.postToastRes(R.string.copied_link)
        }
    }

    /**
     * Builds the group_click parameters. With a null article only enter_from is set. Example:
     * groupId 42, articleClass "Video" and a null sub class give group_id "42", article_class
     * "video", article_sub_class "" and enter_from "click_homepage_comment". Lowercasing here uses
     * the default locale.
     */
    fun buildEventParams(article: Article?): Map<String, Any?> {
        val map = mutableMapOf<String, Any>()
        if (article != null) {
            map["group_id"] = article.groupId.toString()
            map["article_class"] = article.articleClass?.lowercase(Locale.getDefault()) ?: ""
            map["article_sub_class"] = article.articleSubClass?.lowercase(Locale.getDefault()) ?: ""
        }
        map["enter_from"] = "click_homepage_comment"
        return map
    }

    /**
     * Deletion happens only after the positive button in a confirmation dialog; cancel just
     * dismisses it. The network call runs in the fragment's lifecycleScope, so it is tied to the
     * fragment's lifecycle.
     */
    override fun CommentListFragment.deleteComment(comment: CommentBean) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.tip_delete_update)
            .setPositiveButton(R.string.confirm) { _, _ ->
                this@deleteComment.lifecycleScope.launch {
                    val success = CommentActionHelper.deleteComment(comment.commentId)
                    if (success) {
                        // Items are not removed here directly. Every list item matching the
                        // comment is collected and sent in a CommentRemovedEvent with the group
                        // and item ids, and EventBus subscribers update themselves from it.
                        val matchingItems = this@deleteComment.viewModel.findMatchingItems(comment)
                        EventBus.getDefault().post(
                            CommentRemovedEvent(
                                this@deleteComment.viewModel.getGroupId(),
                                this@deleteComment.viewModel.getItemId(),
                                matchingItems
                            )
                        )
                    } else {
                        // On failure the only feedback is a toast; the list is left unchanged.
                        this@deleteComment.toast(R.string.network_error)
                    }
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Only the first image of the comment is opened. Without a preferred URL the method returns
     * before any transition name is set or the viewer starts. The thumbnail falls back to an empty
     * string.
     */
    override fun CommentListFragment.go2LargeImagePage(sharedView: View, comment: CommentBean) {
        val imageList = comment.imageList?.firstOrNull()
        if (imageList != null) {
            val transitionName = imageList.preferredUrl ?: return
            // The preferred URL doubles as the shared-element transition name. It is set before
            // the viewer starts with enableTransition, so the transition can pair the views.
            ViewCompat.setTransitionName(sharedView, transitionName)
            ClaymoreServiceLoader.loadService(PhotoViewerApi::class.java).startPhotoViewerDefaults(
                activity,
                listOf(imageList.preferredUrl ?: return),
                listOf(imageList.preferredThumbUrl ?: ""),
                eventParams = mapOf(
                    "image_view_from" to "comment_area",
                    "comment_id" to comment.commentId,
                    "comment_type" to (if (comment.replyToCommentId > 0) "comment_reply" else "comment"),
                    "comment_position" to (if (this is CommentDetailHost) "comment_detail" else "comment_area"),
                    "with_buzzcomment" to (if (viewModel.isHasBuzzComment()) "1" else "0"),
                    "buzzcomment_rank" to comment.index
                ),
                enableTransition = true,
                sharedView = sharedView,
                downloadEventName = "download_comment_img"
            )
        }
    }

    /**
     * A null comment opens the current user's own profile. The source string depends on whether
     * this fragment is a detail host. Each fragment argument is passed as a string, or as null
     * when missing. Any exception is logged and swallowed.
     */
    override fun CommentListFragment.go2Profile(comment: CommentBean?) {
        try {
            ClaymoreServiceLoader.loadService(ProfileApi::class.java).startProfilePage(
                requireContext(),
                comment?.userId ?: AppHolder.get().currentUserId,
                if (this is CommentDetailHost) "comment_detail_page_list" else "detail_page_comment_list",
                arguments?.get("view_tab")?.toString(),
                arguments?.get("article_class")?.toString(),
                arguments?.get("article_sub_class")?.toString(),
                arguments?.get("group_id")?.toString(),
                arguments?.get("item_id")?.toString(),
                arguments?.get("impr_id")?.toString(),
                arguments?.get("media_id")?.toString(),
                arguments?.get("enter_from")?.toString(),
                arguments?.get("category_name")?.toString()
            )
        } catch (e: Exception) {
            AppHolder.get().safeLogException(e)
        }
    }

    /**
     * Toggles the like state: the like flag is true unless userLike is exactly 1. Example:
     * userLike 1 sends an unlike, while 0 or any other value sends a like. The report is sent
     * before the action, and the activity given to the securityRun block is the one passed into
     * LikeCommentAction.
     */
    override fun CommentListFragment.likeComment(
        comment: CommentBean?,
        article: Article?
    ) {
        if (comment != null) {
            securityRun { activity ->
                val like: Boolean = comment.userLike != 1
                CommentReporter.reportCommentLike(
                    like,
                    comment,
                    article,
                    with(CommentReporter) { this@likeComment.getCommentPosition() },
                    this@likeComment.arguments,
                    this@likeComment.activity?.intent
                )
                ClaymoreServiceLoader.loadService(ActionApi::class.java)
                    .likeComment(
                        LikeCommentAction(
                            activity,
                            like,
                            ActionSource.NONE,
                            comment,
                            this@likeComment.viewModel.getGroupId()
                        ),
                        DefaultActionParams(this@likeComment.intent)
                    )
            }
        }
    }

    override fun CommentListFragment.openArticleDetail(
        comment: CommentBean,
        article: Article?,
        showCommentDetail: Boolean
    ) {
        // A missing article shows the deleted toast and returns before any event is reported.
        if (article == null) {
            toast(R.string.video_has_been_deleted)
            return
        }
        // The same map is used for the analytics event and later copied into the routed intent.
        // Its key list is passed along with the event.
        val eventParamsMap = buildEventParams(article)
        AnalyticsEvent(
            "group_click", eventParamsMap, intent, eventParamsMap.keys.toList()
        ).report()
        try {
            // Without a schema URL, a detail URI is built from the article's group and item ids.
            val url = article.schemaUrl ?: "sslocal://detail?group_id=${article.groupId}&item_id=${article.itemId}"
            val uri = Uri.parse(url)
            // For detail URIs, comment ids go in as query parameters, and only where the URL lacks
            // them, so existing values win. Example: reply 7 under parent 3 adds
            // comment_id=3&reply_id=7, and a top-level comment 5 adds comment_id=5.
            if (uri.host == "detail") {
                val builder = uri.buildUpon()
                if (comment.replyToCommentId > 0) {
                    if (TextUtils.isEmpty(uri.getQueryParameter("comment_id"))) {
                        builder.appendQueryParameter(
                            "comment_id",
                            comment.replyToCommentId.toString()
                        )
                    }
                    if (TextUtils.isEmpty(uri.getQueryParameter("reply_id"))) {
                        builder.appendQueryParameter("reply_id", comment.commentId.toString())
                    }
                } else if (TextUtils.isEmpty(uri.getQueryParameter("comment_id"))) {
                    builder.appendQueryParameter("comment_id", comment.commentId.toString())
                }
                ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(
                    requireContext(),
                    builder.toString()
                ) {
                    // The open_comment_detail extra is set only for top-level comments when
                    // showCommentDetail is requested; replies already carry reply_id in the URI.
                    if (comment.replyToCommentId <= 0 && showCommentDetail) {
                        it.putExtra("open_comment_detail", true)
                    }
                    // The gif check uses Locale.ROOT, unlike the default locale used in
                    // buildEventParams.
                    if (article.articleClass?.lowercase(Locale.ROOT) == "gif") {
                        it.putExtra("article_type", "gif")
                    }
                    EventParamUtils.putEventParamFromMap(it, eventParamsMap)
                }
            } else {
                // For any other host the URL is left unchanged. The comment ids travel as intent
                // extras instead, and they are set even if the URL already names them.
                ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(
                    requireContext(),
                    url
                ) { intent ->
                    if (comment.replyToCommentId > 0) {
                        intent.putExtra("comment_id", comment.replyToCommentId)
                        intent.putExtra("reply_id", comment.commentId)
                    } else {
                        intent.putExtra("comment_id", comment.commentId)
                    }
                    EventParamUtils.putEventParamFromMap(intent, eventParamsMap)
                }
            }
        } catch (e: Exception) {
            // Parse or routing failures are logged and swallowed; group_click has already been
            // reported by then.
            AppHolder.get().safeLogException(e)
        }
    }

    override fun CommentListFragment.openCommentDetail(
        comment: CommentBean,
        showWrite: Boolean,
        enterTime: Long,
        position: String?
    ) {
        // The thread opens only when the fragment is added and has a positive container_id
        // argument; a missing key reads as 0 and aborts.
        if (!isAdded) return
        val containerId = arguments?.getInt("container_id") ?: 0
        if (containerId <= 0) return
        // A reply opens its parent's thread, because commentId is replyToCommentId whenever that
        // is above 0.
        CommentDetailHost.newInstance(
            feedBean = feedBean,
            commentId = if (comment.replyToCommentId > 0) comment.replyToCommentId else comment.commentId,
            groupId = viewModel.getGroupId(),
            itemId = viewModel.getItemId(),
            mediaId = viewModel.getMediaId(),
            replyCount = comment.replyCount,
            parentViewId = containerId,
            isBuzzComment = comment.isBuzzComment(),
            buzzRank = comment.index,
            bundle = arguments?.getBundle("extra_params"),
            params = mutableMapOf<String, Any?>().apply {
                // The detail page receives every fragment argument, plus position when it is
                // non-empty.
                this@openCommentDetail.arguments?.toMap()?.let { putAll(it) }
                if (!position.isNullOrEmpty()) {
                    this["position"] = position
                }
            },
            fromFull = showWrite,
            darkMode = isDarkMode,
            enterTime = enterTime
        ).let {
            parentFragmentManager.beginTransaction().apply {
                // add rather than replace keeps the list fragment underneath. With the back-stack
                // entry, back pops only the detail.
                add(containerId, it, "comment_detail")
                addToBackStack("comment_detail")
            }.commit()
        }
    }

    /**
     * A null comment returns null and reports nothing.
     */
    override fun CommentListFragment.reportComment(comment: CommentBean?): Fragment? {
        if (comment != null) {
            val actionEvent = CommentActionEvent(intent, -1).apply {
                position = "comment_detail"
                // isFullscreen is 1 only when the intent extra enter_comment_area_position equals
                // "full_screen", otherwise 0.
                isFullscreen = if (this@reportComment.intent.getStringExtra("enter_comment_area_position") == "full_screen") 1 else 0
                reportType = "comment"
            }
            // The event map gains comment_id and drops article_report_reasons before
            // rt_report_click is sent.
            actionEvent.toMap().apply {
                put("comment_id", comment.commentId)
                remove("article_report_reasons")
            }.let {
                AnalyticsEvent("rt_report_click", it).report()
            }

            // In dark mode the report fragment is returned for the caller to show, and its
            // listeners hide and restore the fullscreen parent. Otherwise the action service shows
            // the report with the activity's fragment manager, and its return value becomes this
            // method's result.
            return if (isDarkMode) {
                ActionReportDialogFragment.createReportFragment(
                    CommentReportAction(
                        activity,
                        enable = false,
                        actionType2 = ActionType2.COMMENT_LIST,
                        id = comment.commentId,
                        darkMode = isDarkMode
                    ),
                    intent,
                    "comment_detail",
                    if (intent.getStringExtra("enter_comment_area_position") == "full_screen") 1 else 0,
                    onShow = DialogInterface.OnShowListener {
                        this@reportComment.setParentViewAlpha(false)
                    },
                    onDismiss = DialogInterface.OnDismissListener {
                        this@reportComment.setParentViewAlpha(true)
                    }
                )
            } else {
                ClaymoreServiceLoader.loadService(ActionApi::class.java).reportComment(
                    activity?.supportFragmentManager,
                    CommentReportAction(
                        activity,
                        enable = false,
                        actionType2 = ActionType2.COMMENT_LIST,
                        id = comment.commentId,
                        darkMode = isDarkMode
                    ),
                    actionEvent
                )
            }
        }
        return null
    }

    override fun CommentListFragment.shareComment(
        comment: CommentBean?,
        article: Article?,
        position: String
    ): Fragment? {
        // Feed bean precedence: the article's, then the fragment's, then the detail host's page
        // cursor. Callers that pass a null article use only the last two.
        val feedBean = article?.feedBean
            ?: this.feedBean
            ?: (this as? CommentDetailHost)?.viewModel?.pageCursor?.feedBean

        // With both feed bean and comment, the click is reported before the share screen is
        // launched, with request code 100 and an empty callback. The launch happens only while the
        // fragment is added and has an activity.
        if (feedBean != null && comment != null) {
            CommentReporter.reportCommentShareClick(feedBean, comment, position, intent)
            if (isAdded) {
                activity?.let {
                    CommentShareActivity.launch(
                        it,
                        feedBean,
                        comment,
                        arguments?.getBundle("extra_params"),
                        mutableMapOf<String, Any>().apply {
                            this["position"] = position
                        },
                        100
                    ) { }
                }
            }
            return null
        }
        // The deleted toast shows only when the feed bean is missing; a null comment alone returns
        // silently. Every path returns null.
        if (feedBean == null) {
            toast(R.string.video_has_been_deleted)
        }
        return null
    }

    override fun CommentListFragment.showCommentActionDialog(comment: CommentBean?): Boolean {
        // Returns false when the fragment is not added, the activity is null or the comment is
        // null. Returns true once the dialog has been handed to the manager.
        if (!isAdded) return false
        if (activity != null && comment != null) {
            val feedBean = this.feedBean
            if (feedBean != null) {
                // The entry event uses only the fragment's own feed bean, not the detail-host
                // fallback used below for the share item.
                CommentReporter.reportEnterCommentActionDialog(
                    feedBean = feedBean,
                    commentBean = comment,
                    isCommentDetailPage = this is CommentDetailHost,
                    activityIntent = intent
                )
            }

            // Clicks are matched with == against these local ActionItem values in onItemClick
            // below.
            val openUrl = ActionItem(
                R.drawable.comment_action_gen_link_ic,
                getString(R.string.action_get_open_url),
                0
            )
            val share = ActionItem(
                R.drawable.comment_action_share_ic,
                getString(R.string.click_to_share),
                0
            )
            val delete = ActionItem(
                R.drawable.comment_action_delete_ic,
                getString(R.string.action_delete),
                0
            )
            val copy = ActionItem(
                R.drawable.comment_action_copy_ic,
                getString(R.string.action_copy),
                0
            )
            val report = ActionItem(
                R.drawable.buzz_report_ic,
                getString(R.string.action_report),
                0
            )
            activity?.let { activity ->
                val feedBean = this.feedBean
                    ?: (this as? CommentDetailHost)?.viewModel?.pageCursor?.feedBean
                ShareDialogManager.getInstance(activity).let {
                    it.show(CommentActionDialog.showDialog(
                        activity,
                        arrayListOf<ActionItem>().apply {
                            if (feedBean != null && !this@showCommentActionDialog.viewModel.isShareOutside()) {
                                add(share)
                            }
                            if (comment.userId == AppHolder.get().currentUserId) {
                                if (this@showCommentActionDialog.viewModel.isShareOutside()) {
                                    addAll(listOf(copy))
                                } else {
                                    addAll(arrayListOf(delete, copy))
                                }
                            } else {
                                addAll(arrayListOf(copy, report))
                            }
                        },
                        object : ActionItemCallBack {
                            override fun onItemClick(item: ActionItem) {
                                // Builds a detail link from the view model's group, item and media
                                // ids. It applies the same comment_id and reply_id rule as
                                // openArticleDetail, then copies the link and toasts it.
                                if (item == openUrl) {
                                    val uri = Uri.parse("sslocal://detail").buildUpon()
                                        .appendQueryParameter(
                                            "group_id",
                                            this@showCommentActionDialog.viewModel.getGroupId().toString()
                                        )
                                        .appendQueryParameter(
                                            "item_id",
                                            this@showCommentActionDialog.viewModel.getItemId().toString()
                                        )
                                        .appendQueryParameter(
                                            "media_id",
                                            this@showCommentActionDialog.viewModel.getMediaId().toString()
                                        )
                                    if (comment.replyToCommentId > 0) {
                                        uri.appendQueryParameter(
                                            "comment_id",
                                            comment.replyToCommentId.toString()
                                        )
                                        uri.appendQueryParameter(
                                            "reply_id",
                                            comment.commentId.toString()
                                        )
                                    } else {
                                        uri.appendQueryParameter(
                                            "comment_id",
                                            comment.commentId.toString()
                                        )
                                    }
                                    this@showCommentActionDialog.context?.copyToClipboard(uri.toString())
                                    this@showCommentActionDialog.context?.postToast("copied $uri")
                                    return
                                }
                                if (item == delete) {
                                    this@showCommentActionDialog.deleteComment(comment)
                                    return
                                }
                                if (item == copy) {
                                    this@showCommentActionDialog.copyComment(comment)
                                    return
                                }
                                if (item == report) {
                                    // Only a non-null result, the dark-mode report fragment, is
                                    // shown through the share dialog manager.
                                    this@showCommentActionDialog.reportComment(comment)?.let { f ->
                                        it.showFragment(f)
                                    }
                                } else if (item == share) {
                                    // The article is passed as null, so the feed bean comes from
                                    // the fragment or the detail host. The position reflects the
                                    // host type.
                                    this@showCommentActionDialog.shareComment(
                                        comment,
                                        null,
                                        if (this@showCommentActionDialog is CommentDetailHost) "comment_detail" else "comment_area"
                                    )
                                }
                            }
                        },
                        bean = comment,
                        fullscreen = isDarkMode,
                        onShow = {

                        },
                        onDismiss = {

                        }
                    ))
                }
                return true
            }
        }
        return false
    }

    override fun CommentListFragment.showCommentWriteDialog(comment: CommentBean?) {
        // Nothing opens when the fragment is not added or the feed bean type is 1.
        if (!isAdded) {
            return
        }
        if (feedBean?.type == 1) {
            return
        }
        var buzzRank = -1
        var isBuzz = false
        if (comment != null) {
            // Replies take buzz status and rank from their parent, found through the view model.
            // If no parent is found, the defaults false and -1 remain. A null comment writes a new
            // top-level comment with those defaults.
            if (comment.replyToCommentId > 0) {
                viewModel.findParentBean(comment)?.let {
                    isBuzz = it.isBuzzComment()
                    buzzRank = it.index
                }
            } else {
                isBuzz = comment.isBuzzComment()
                buzzRank = comment.index
            }
        }
        // The child fragment manager is used, so the write dialog belongs to this fragment. All
        // fragment arguments are passed along as event parameters.
        ClaymoreServiceLoader.loadService(CommentApi::class.java).let {
            it.showCommentWriteDialog(
                activity = requireActivity(),
                fragmentManager = childFragmentManager,
                groupId = viewModel.getGroupId(),
                itemId = viewModel.getItemId(),
                comment = comment,
                dialogPosition = "comment_detail",
                darkMode = isDarkMode,
                isToBuzzComment = isBuzz,
                buzzCommentRank = buzzRank,
                eventParams = arguments?.toMap()
            )
        }
    }
}
