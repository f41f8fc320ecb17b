/*
 * Sends user actions on feed items, comments and users (block, like, dislike, favour, follow,
 * report, not-interested) to ActionExecutor, and around each request it reports analytics and
 * posts EventBus events. Most action methods run in the same order: check the network, send an
 * analytics event, post a first event whose third argument is false, run the executor, then post a
 * second event whose third argument is true. On failure the action's status is flipped back before
 * that second event is posted, so listeners see the state from before the attempt. The report
 * methods build a reason dialog through createReportDialog. The companion object keeps the time of
 * the last favour in a key-value repo.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.bean.ActionItem
import com.bytedance.buzzvideo.action.api.bean.IActionEventParams
import com.bytedance.buzzvideo.action.api.callback.ActionCallBack
import com.bytedance.buzzvideo.action.api.callback.ActionInputCallback
import com.bytedance.buzzvideo.action.api.callback.ActionItemCallBack
import com.bytedance.buzzvideo.action.impl.R
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.setting.api.action.nointeresteing.FeedActionBean
import com.bytedance.common.bean.BottomSheetItemBean
import com.bytedance.common.bean.DislikeWord
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.ui.dialog.BottomSheetItemsDialogFragment
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.keva.Keva
import com.jeremyliao.liveeventbus.LiveEventBus
import org.greenrobot.eventbus.EventBus

/**
 * Holds no per-call state of its own: the two lazy collaborators are shared across calls, and each
 * call keeps its state in the action object it is given, which the failure paths mutate.
 */
@SuppressLint("EventSend")
class ActionDispatcher : ActionApi {

    /**
     * Loaded through the service loader on first access. Only favorArticle and followUser use it,
     * to require a login before the request is sent.
     */
    val accountApi: AccountApi by lazy {
        ClaymoreServiceLoader.loadService(AccountApi::class.java)
    }
    /**
     * A single executor, created on first use, serves every action method here, including the
     * block and report variants.
     */
    val actionHelper: ActionExecutor by lazy {
        ActionExecutor()
    }

    /**
     * A status of true means block and false means unblock, and it picks the title, message and
     * positive-button text. Nothing is sent until the user presses the positive button. With a
     * null activity the method does nothing at all.
     */
    override fun blockUser(action: BlockUserRequest) {
        Logger3.info("Action", "blockUser: status=${action.status}")
        action.activity?.let {
            var dlg = AlertDialog.Builder(it)
                .setTitle(
                    if (action.status) getStringRes(R.string.block_user_dlg_title, action.userName)
                    else getStringRes(R.string.unblock_user_title)
                )
                .setMessage(
                    if (action.status) {
                        getStringRes(R.string.block_user_dlg_content)
                    } else {
                        getStringRes(R.string.unblock_user_content, action.userName)
                    }
                )
                .setNegativeButton(R.string.cancel
                ) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .setPositiveButton(
                    getStringRes(
                        if (action.status) R.string.block_dlg_title else R.string.unblock_user_title
                    )
                ) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // The network check runs only after the user confirms and the dialog is
                    // dismissed, so going offline shows the toast and sends no request and no
                    // event.
                    if (!checkNetwork(action.activity)) return@setPositiveButton
                    // Unlike the other actions, no event is posted before the request and status
                    // is not flipped on failure. One BlockUserEvent on the "block_user"
                    // LiveEventBus channel carries the success flag for both outcomes.
                    actionHelper.doBlockAction(
                        action, object : ActionCallBack<BlockUserRequest> {
                            override fun onFinish(item: BlockUserRequest, success: Boolean) {
                                LiveEventBus.get<BlockUserEvent>("block_user")
                                    .post(BlockUserEvent(success, action, true))
                            }
                        })
                }
                .create()
            // The positive button exists only once the dialog is shown, so the recolouring runs in
            // the show listener. The listener must be set before show(), and it changes colours
            // only when useNewBrandColor() returns true.
            dlg.setOnShowListener {
                (it as? AlertDialog)?.let { dialog ->
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.let { btn ->
                        if (ProgressBarTinter.useNewBrandColor()) {
                            ViewCompat.setBackgroundTintList(btn, ColorStateList.valueOf(getColorRes(R.color.buzz_button_ds_bg)))
                            btn.setTextColor(
                                ColorStateList.valueOf(
                                    getColorRes(R.color.buzz_follow_button_text_ds_sel)
                                )
                            )
                        }
                    }
                }
            }
            dlg.show()
        }
    }

    /**
     * Hands the event straight to RecentActionStore, with no network check and no analytics.
     */
    override fun collectEvent(eventName: String, groupId: Long) {
        RecentActionStore.recordEvent(eventName, groupId)
    }

    /**
     * status true sends "rt_bury" and false sends "rt_cancel_bury". "is_fullscreen" is always
     * removed from the analytics map, and "position" is removed only when cancelling.
     */
    override fun dislikeArticle(action: DislikeArticleAction, eventParams: IActionEventParams) {
        Logger3.info("Action", "dislikeArticle: ${action.status}")
        if (!checkNetwork(action.activity)) return
        var eventType = if (action.status) "rt_bury" else "rt_cancel_bury"
        var param = eventParams.toMap()
        param.remove("is_fullscreen")
        if (!action.status) param.remove("position")
        AnalyticsEvent(eventType, param).report()
        // Posted before the request so the UI can update at once. The second argument is true here
        // even though the outcome is not known yet.
        EventBus.getDefault().post(DislikeArticleEvent(true, action, false))
        // Disliking an item that is currently liked posts a LikeArticleEvent with a new
        // LikeArticleAction whose status is false, so listeners clear the like. No like request
        // goes through actionHelper here.
        if (action.status && action.likeStatus) {
            EventBus.getDefault().post(LikeArticleEvent(true, LikeArticleAction(action.activity, false, ActionSource.DETAIL_CONTENT, action.itemIds, true), false))
        }
        actionHelper.doAction(action, object : ActionCallBack<DislikeArticleAction> {
            override fun onFinish(item: DislikeArticleAction, success: Boolean) {
                if (success) {
                    EventBus.getDefault().post(DislikeArticleEvent(true, action, true))
                } else {
                    // The error resource is chosen before status is flipped. For example, a
                    // dislike (status true) that fails shows like_failed, then status becomes
                    // false.
                    showErrorToast(
                        action.failedReason,
                        if (action.status) R.string.like_failed else R.string.cancel_like_failed
                    )
                    // Flipping status makes the failure event carry the state from before the
                    // attempt.
                    action.status = !action.status
                    EventBus.getDefault().post(DislikeArticleEvent(false, action, true))
                }
            }
        })
    }

    /**
     * A null context returns false without a toast, so any caller whose activity is null stops
     * silently. A missing network returns false after posting the no_network toast.
     */
    fun checkNetwork(context: Context?): Boolean {
        context?.let {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                postToastRes(context, R.string.no_network)
                return false
            }
            return true
        }
        return false
    }

    /**
     * Runs the network check, the recent-action record, analytics and then a login gate. The
     * optimistic event, the stored favour time and the request all run inside the block passed to
     * loginTo.
     */
    override fun favorArticle(
        action: FavorParams,
        eventParams: IActionEventParams,
        callBack: ActionCallBack<FavorParams>?
    ) {
        Logger3.info("Action", "favorArticle: ${action.status}")
        if (!checkNetwork(action.activity)) return
        val isFavor = action.status
        val eventType = "rt_favourite"
        if (isFavor) {
            // Only the first group id is recorded, and only when favouring. An empty groupIds list
            // records nothing.
            action.groupIds.firstOrNull()?.let {
                RecentActionStore.recordEvent(eventType, it)
            }
        }
        val eventTypeFinal = if (isFavor) eventType else "rt_unfavourite"
        var param = eventParams.toMap()
        // When unfavouring, "position" and "is_fullscreen" are removed. When favouring, both stay
        // in the analytics map.
        if (!isFavor) {
            param.remove("position")
            param.remove("is_fullscreen")
        }
        AnalyticsEvent(eventTypeFinal, param).report()
        accountApi.loginTo(action.activity, "favourite") {
            EventBus.getDefault().post(FavorArticleEvent(true, action, false))
            if (isFavor) {
                // The time is stored before the result is known, so a favour that later fails
                // still updates it.
                FavorTimeStore.storeLastFavorTime(System.currentTimeMillis())
            }
            actionHelper.doAction(action, object : ActionCallBack<FavorParams> {
                override fun onFinish(item: FavorParams, success: Boolean) {
                    if (success) {
                        EventBus.getDefault().post(FavorArticleEvent(true, action, true))
                        // The success toast appears only when showToast is set and the action was
                        // a favour, not an unfavour.
                        if (action.showToast && action.status) {
                            postToastRes(AppHolder.crashReporterHolder.getInstance().app, R.string.add_to_favorites_success)
                        }
                    } else {
                        // showToast is passed as the toast flag, so with showToast false a failure
                        // shows no toast. The ban and silence checks still apply.
                        showErrorToast(
                            action.failedReason,
                            if (action.status) R.string.favor_failed else R.string.cancel_favor_failed,
                            action.showToast
                        )
                        action.status = !action.status
                        EventBus.getDefault().post(FavorArticleEvent(false, action, true))
                    }
                    // callBack runs after the events and toast on both outcomes. On failure it sees
                    // status already restored.
                    callBack?.onFinish(action, success)
                }
            })
        }
    }

    /**
     * Like favorArticle, it requires a login before the request. Here, though, a failed login
     * reports back to callBack with success false.
     */
    override fun followUser(
        action: FollowAction,
        eventParams: ActionParams,
        callBack: ActionCallBack<FollowAction>?
    ) {
        Logger3.info("Action", "followUser: $${action.status}")
        if (!checkNetwork(action.activity)) return
        val param = eventParams.toMap()
        val isFollow = action.status
        val eventType = "rt_follow"
        if (isFollow) {
            // The group id is recorded only when following and only when parseLongOrNull returns a
            // value. A null or unparsable groupId records nothing.
            NumberParser.parseLongOrNull(eventParams.groupId)?.let {
                RecentActionStore.recordEvent(eventType, it)
            }
        }
        // "media_id" is added as the user id in string form, and "is_fullscreen" is always
        // dropped. Unfollowing also drops "view_tab" and "category_name".
        param.put("media_id", "${action.userId}")
        param.remove("is_fullscreen")
        if (!isFollow) {
            param.remove("view_tab")
            param.remove("category_name")
        }
        // For "live_card" the event uses liveParams (an empty map when null) instead of param,
        // with livesdk_follow or livesdk_unfollow as its name. None of the edits to param above
        // reach that event.
        if (eventParams.position == "live_card") {
            val paramMap = eventParams.liveParams
            AnalyticsEvent(if (isFollow) "livesdk_follow" else "livesdk_unfollow", paramMap ?: mutableMapOf()).report()
        } else {
            val eventTypeFinal = if (isFollow) eventType else "rt_unfollow"
            AnalyticsEvent(eventTypeFinal, param).report()
        }

        // The activity is passed as the lifecycle owner only when it is one. When isLogin is
        // false, no event and no request happen, and callBack gets success false.
        accountApi.loginForResult(action.activity, "follow", lifecycleOwner = action.activity as? LifecycleOwner) { isLogin ->
            if (isLogin) {
                EventBus.getDefault().post(FollowUserActionResult(true, action, false))
                actionHelper.doAction(action, object : ActionCallBack<FollowAction> {
                    override fun onFinish(item: FollowAction, success: Boolean) {
                        // Sends "rt_follow_result" only for a follow outside live cards, reusing
                        // param, so it carries the same keys as "rt_follow" plus "result".
                        fun reportResult(result: String) {
                            if (isFollow && eventParams.position != "live_card") {
                                param.put("result", result)
                                val eventType = "rt_follow_result"
                                AnalyticsEvent(eventType, param).report()
                            }
                        }

                        if (success) {
                            EventBus.getDefault().post(FollowUserActionResult(true, action, true))
                            reportResult("success")
                        } else {
                            // Here status is flipped before any toast, unlike like and favour.
                            // showErrorToast never displays the reason text: it only checks it
                            // against the ban and silence values, then shows the default network
                            // error resource.
                            action.status = !action.status
                            action.failedReason?.run {
                                takeIf { !it.isBlank() }?.let {
                                    showErrorToast(it)
                                }
                            }
                            EventBus.getDefault().post(FollowUserActionResult(false, action, true))
                            reportResult("fail")
                        }
                        // Called after the event and the result analytics on both outcomes. On
                        // failure, callBack sees the status already flipped back.
                        callBack?.onFinish(action, success)
                    }
                })
            } else {
                callBack?.onFinish(action, false)
            }
        }
    }

    /**
     * Returns whatever RecentActionStore has gathered from the recordEvent calls made by the
     * action methods here.
     */
    override fun getUserRecentActionParams(): Map<String, Any> {
        return RecentActionStore.getParams()
    }

    /**
     * The message is never shown. It only decides whether a toast appears at all. A null message
     * with toast true shows errorRes, while "silence" suppresses the toast even when toast is
     * true.
     */
    fun showErrorToast(
        message: String?,
        @StringRes errorRes: Int = R.string.network_error_please_try_again,
        toast: Boolean = true
    ) {
        // ban and silence reasons show no toast here
        if (message == "from_user_ban" || message == "to_user_ban" || message == "silence") {
            return
        }
        if (toast) {
            postToastRes(AppHolder.crashReporterHolder.getInstance().app, errorRes)
        }
    }

    /**
     * Returns null when the activity or its fragment manager is null. isComment becomes the
     * dialog's dark theme, and the result string from the dialog drives the toasts and callbacks
     * below.
     */
    fun <T : ReportAction> createReportDialog(
        activity: FragmentActivity?,
        list: List<ReportOption>,
        action: T,
        callBack: ActionCallBack<T>?,
        isComment: Boolean = false,
        eventParams: Map<String, Any>? = null,
        analyticsReportReason: ((String) -> Unit)? = null
    ): BaseDialogFragment? {
        return activity?.supportFragmentManager?.let { fm ->
            ActionReportDialog.create(fm, list, action, isDarkTheme = isComment, extraArgs = eventParams, onReasonSelected = analyticsReportReason)  {
                // Only "fail" and "success" are handled. Any other result string does nothing.
                when (it) {
                    "fail" -> {
                        postToastRes(
                            context = AppHolder.crashReporterHolder.getInstance().app,
                            resId = R.string.toast_report_fail
                        )
                        callBack?.onFinish(action, false)
                    }
                    "success" -> {
                        postToastRes(
                            context = AppHolder.crashReporterHolder.getInstance().app,
                            resId = R.string.toast_report_ok
                        )
                        // callBack runs before the sticky post. A sticky EventBus event stays held
                        // for its type, so subscribers that register later still receive the last
                        // ReportSuccessEvent.
                        callBack?.onFinish(action, true)
                        EventBus
                            .getDefault()
                            .postSticky(ReportSuccessEvent(action, true, false))
                    }
                }
            }
        }
    }


    /**
     * Posts the final, successful NotInterestedEvent without any request. showNoInterestDialog
     * uses it directly for live items.
     */
    fun postDislikeEvent(action: NoInterestParams){
        EventBus.getDefault().post(NotInterestedEvent(true, action, true))
    }

    /**
     * Follows the dislike flow in mirror image: when liking a disliked item, it also posts a local
     * event that clears the dislike.
     */
    override fun likeArticle(
        action: LikeArticleAction,
        eventParams: ActionStats,
        callBack: ActionCallBack<LikeArticleAction>?
    ) {
        Logger3.info("Action", "likeArticle: ${action.status}")
        if (!checkNetwork(action.activity)) return
        val isLike = action.status
        val eventType = "rt_like"
        if (isLike) {
            // Every group id is recorded when liking, whereas favorArticle records only the first
            // one.
            for (item in action.groupIds) {
                RecentActionStore.recordEvent(eventType, item)
            }
        }
        val param: (MutableMap<String, Any>) = eventParams.toMap()
        if (!isLike) {
            // Only "like_by" differs between the like and cancel-like analytics maps.
            param.remove("like_by")
        }
        val eventTypeFinally = if (isLike) eventType else "rt_cancel_like"
        AnalyticsEvent(eventTypeFinally, param).report()
        EventBus.getDefault().post(LikeArticleEvent(true, action, false))
        // 互斥,如果是点赞,并且是dislike状态,要把dislike取消掉
        if (isLike) {
            // The cancelling DislikeArticleAction reuses the same groupIds with status false. It
            // is only posted as an event, and no dislike request is sent.
            if (action.isDisliked) {
                val bus = EventBus.getDefault()
                val activity = action.activity
                val dataList = action.groupIds
                val source = ActionSource.DETAIL_CONTENT
                val dislikeAction = DislikeArticleAction(activity, false, source, dataList, false)
                val newEvent = DislikeArticleEvent(true, dislikeAction, false)
                bus.post(newEvent)
            }
        }
        // This callback works with item, the object the executor hands back, whereas the other
        // actions use the captured action.
        actionHelper.doAction(
            action, object : ActionCallBack<LikeArticleAction> {
                override fun onFinish(item: LikeArticleAction, success: Boolean) {
                    if (success) {
                        // 同步状态:
                        EventBus.getDefault().post(LikeArticleEvent(true, item, true))
                    } else {
                        //恢复状态
                        showErrorToast(
                            item.failedReason,
                            if (item.status) R.string.like_failed else R.string.cancel_like_failed
                        )
                        // Flipped after the toast, so the toast reflects the attempted state. For
                        // example, a failed like shows like_failed, then status becomes false.
                        item.status = !item.status
                        EventBus.getDefault().post(LikeArticleEvent(false, item, true))
                    }
                    callBack?.onFinish(item, success)
                }
            })
    }


    /**
     * Sends no analytics and uses postSticky for all three events, so the latest LikeCommentEvent
     * remains available to subscribers that register later.
     */
    override fun likeComment(
        action: LikeCommentAction,
        eventParams: IActionEventParams,
        callBack: ActionCallBack<LikeCommentAction>?
    ) {
        Logger3.info("Action", "likeComment: ${action.status}")
        if (!checkNetwork(action.activity)) return

        EventBus.getDefault().postSticky(LikeCommentEvent(true, action, false))
        // The cache is written before the request: 1 when liking and 0 when unliking.
        CommentDiggStatusCache.updateLikeStatus(action.comment.id,
            if (action.status) 1 else 0)

        actionHelper.doAction(action, object : ActionCallBack<LikeCommentAction> {
            override fun onFinish(item: LikeCommentAction, success: Boolean) {
                if (success) {
                    // 现在没有错误toast的逻辑
                    EventBus.getDefault().postSticky(LikeCommentEvent(true, action, true))
                } else {
                    // On failure the cache is reset to the opposite value before status flips. For
                    // example, a like writes 1, the failure writes 0, and status then becomes
                    // false. No toast is shown.
                    CommentDiggStatusCache.updateLikeStatus(action.comment.id,
                        if (!action.status) 1 else 0)
                    action.status = !action.status
                    EventBus.getDefault().postSticky(LikeCommentEvent(false, action, true))
                }
                callBack?.onFinish(action, success)
            }
        })
    }

    /**
     * Live items send "livesdk_dislike", with feed params added and "reason" set to "anchor" when
     * itemType is 1 and "room" otherwise. Other items send "rt_dislike" with the event map
     * unchanged.
     */
    override fun noInterestArticle(action: NoInterestParams, eventParams: MorePanelStats) {
        Logger3.info("Action", "noInterestArticle")
        if (!checkNetwork(action.activity)) return

        if (action.feedBean.hasLive()) {
            val param = eventParams.toMap()
            FeedUtils.fillFeedParams(param, action.feedBean)
            param["reason"] = if (action.itemType == 1) "anchor" else "room"
            AnalyticsEvent("livesdk_dislike", param).report()
        } else {
            AnalyticsEvent("rt_dislike", eventParams.toMap()).report()
        }

        EventBus.getDefault().post(NotInterestedEvent(true, action, false))
        actionHelper.doAction(action, object : ActionCallBack<NoInterestParams> {
            override fun onFinish(item: NoInterestParams, success: Boolean) {
                if (success) {
                    // The toast text uses eventParams.dislikeReason, which showNoInterestDialog
                    // sets just before calling here.
                    postDislikeEvent(action)
                    AppHolder.crashReporterHolder.getInstance().app.postToast(
                        getStringRes(R.string.dislike_dlg_desc_hide, eventParams.dislikeReason))
                } else {
                    // A failure shows no toast. Status is flipped back and the failure event is
                    // posted.
                    action.status = !action.status
                    EventBus.getDefault().post(NotInterestedEvent(false, action, true))
                }
            }

        })
    }

    override fun reportAction(
        action: ReportAction?,
        reportTypeList: List<Int>,
        reportResultCallback: ((String) -> Unit)?
    ) {
        Logger3.info("Action", "reportAction")
        action ?: return
        val context = action.activity
        // A null activity ends here without invoking reportResultCallback, so the caller hears neither
        // "success" nor "fail". The network check shows network_error rather than checkNetwork's
        // no_network.
        context?.run {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                postToastRes(
                    context = AppHolder.crashReporterHolder.getInstance().app,
                    resId = R.string.network_error
                )
                return
            }
            // Each outcome is passed back as a string. Only failure shows a toast here, and
            // success shows none from this method.
            actionHelper.doReportAction(reportTypeList, action, object : ActionCallBack<ReportAction> {
                override fun onFinish(item: ReportAction, success: Boolean) {
                    if (success) {
                        reportResultCallback?.invoke("success")
                    } else {
                        reportResultCallback?.invoke("fail")
                        postToastRes(AppHolder.crashReporterHolder.getInstance().app,
                            R.string.report_failed_tip)
                    }
                }
            })
        }
    }

    /**
     * Returns null when there is no network, no activity, or no fragment activity. Otherwise it
     * returns the report dialog.
     */
    override fun reportArticle(
        action: ReportArticleAction,
        eventParams: ActionReportParams,
        callBack: ActionCallBack<ReportArticleAction>?
    ): Fragment? {
        Logger3.info("Action", "reportArticle")
        if (!checkNetwork(action.activity)) return null
        // This map is used only for "rt_report_click": "is_fullscreen" defaults to 0 when absent,
        // and any "article_report_reasons" is removed.
        val param = eventParams.toMap()
        param["report_type"] = "article"
        if (!param.containsKey("is_fullscreen")) {
            param["is_fullscreen"] = 0
        }
        param.remove("article_report_reasons")

        AnalyticsEvent("rt_report_click", param).report()
        var onResult: ((String) -> Unit)? = null
        val context = action.activity
        return context?.run {
            context.findFragmentActivity()?.run {
                val reportOptions = ReportOptionsRegistry.getArticleOptions()
                // A fresh map for the dialog's extra arguments. It has "report_type" set but none
                // of the click-event edits.
                val param = eventParams.toMap()
                param.put("report_type", "article")
                // "rt_report" is sent only for a non-empty reason, with a third fresh map holding
                // the reasons and "report_type".
                onResult = {
                    if (it.isNotEmpty()) {
                        val param = eventParams.toMap()
                        param["article_report_reasons"] = it
                        param["report_type"] = "article"
                        AnalyticsEvent("rt_report", param).report()
                    }
                }
                // This return leaves reportArticle itself, so the null below is reached only when
                // findFragmentActivity gives null.
                return createReportDialog(
                    this,
                    reportOptions,
                    action,
                    callBack,
                    analyticsReportReason = onResult,
                    eventParams = param
                )
            }
            return null
        }
    }

    /**
     * Unlike reportArticle and reportUser, it sends no "rt_report_click". The network check also
     * runs after onResult is declared.
     */
    override fun reportComment(manager: FragmentManager?,
                     action: CommentReportAction,
                     eventParams: CommentActionEvent,
                     callBack : ActionCallBack<CommentReportAction>?) : Fragment?{
        Logger3.info("Action", "reportComment")
        var onResult: ((String) -> Unit)? = null
        if (!checkNetwork(action.activity)) return null

        val context = action.activity;
        return context?.run {
            context.findFragmentActivity()?.run {
                val reportOptions = ReportOptionsRegistry.getCommentOptions()

                // The "rt_report" map also carries "comment_id" from the action, and it is sent
                // only for a non-empty reason.
                onResult = {
                    if (it.isNotEmpty()) {
                        val param: MutableMap<String, Any> = eventParams.toMap()
                        param["article_report_reasons"] = it
                        param["report_type"] = "comment"
                        param["comment_id"] = action.commentId
                        AnalyticsEvent("rt_report", param).report()
                    }
                }

                // No extra arguments reach the dialog. action.isComment chooses its dark theme.
                return createReportDialog(
                    this,
                    reportOptions,
                    action,
                    callBack,
                    analyticsReportReason = onResult,
                    isComment = action.isComment
                )
            }
            return null
        }
    }

    /**
     * Sends "rt_report_click" with "report_type" set to "user" and "article_report_reasons"
     * removed, then opens the dialog. The dialog is not returned.
     */
    override fun reportUser(
        action: UserReportAction,
        eventParams: UserReportParams,
        callBack: ActionCallBack<UserReportAction>?
    ) {
        Logger3.info("Action", "reportUser")
        if (!checkNetwork(action.activity)) return
        val param = eventParams.toMap()
        param["report_type"] = "user"

        param.remove("article_report_reasons")
        AnalyticsEvent("rt_report_click", param).report()
        var onAnalyticReport: ((String) -> Unit)? = null
        val eventTypeFinally = "rt_report"
        val context = action.activity
        context?.run {
            context.findFragmentActivity()?.run {
                val reportOptions = ReportOptionsRegistry.getUserOptions()

                // Sends "rt_report" only for a non-empty reason, built from a fresh map, not the
                // click-event map.
                onAnalyticReport = {
                    if (it.isNotEmpty()) {
                        val param = eventParams.toMap()
                        param["article_report_reasons"] = it
                        param["report_type"] = "user"
                        AnalyticsEvent(eventTypeFinally, param).report()
                    }
                }
                // null is passed as the callback here, so no ActionCallBack is invoked when the
                // report finishes.
                createReportDialog(
                    this,
                    reportOptions,
                    action,
                    null,
                    analyticsReportReason = onAnalyticReport
                )
            }
        }
    }

    override fun showActionDialog(
        fragmentActivity: FragmentActivity,
        actions: List<ActionItem>,
        callBack: ActionItemCallBack,
        showBottomCancel: Boolean,
        titleText: String?
    ) {
        Logger3.info("Action", "showActionDialog")
        // Passes every argument straight to ActionDialog.show, with no network check.
        ActionDialog.show(fragmentActivity,actions,callBack,showBottomCancel,titleText)
    }

    override fun showActionInputDialog(
        fragmentActivity: FragmentActivity,
        callback: ActionInputCallback?
    ) {
        Logger3.info("Action", "showActionInputDialog")
        // Passes straight to ReportReasonInputDialog2.
        ReportReasonInputDialog2.showInputDialog(fragmentActivity, callback)
    }

    override fun showActionReportReasonInputDialog(
        fragmentManager: FragmentManager,
        action: ReportAction?,
        initReason: String?,
        darkMode: Boolean,
        reportResultCallback: ((String) -> Unit)?,
        onBackListener: ((String) -> Unit)?,
        onReport: ((String) -> Unit)?,
        onCancelListener: DialogInterface.OnCancelListener?
    ) {
        Logger3.info("Action", "actionReportReasonInputDialogFragment")
        // Passes every argument through to ReportReasonInputDialog.show, in the same order.
        ReportReasonInputDialog.show(fragmentManager,
            action,
            initReason,
            darkMode,
            reportResultCallback,
            onBackListener,
            onReport,
            onCancelListener)
    }

    override fun showBlockWordsDialog(
        fragmentManager: FragmentManager,
        bean: FeedBean?,
        skip: (() -> Unit)?,
        sendDislikeWords: ((DislikeWord) -> Unit)?
    ) {
        // Passes straight to ActionBlockDialog. The block-words branch of showNoInterestDialog
        // reaches it through the service loader.
        ActionBlockDialog.show(fragmentManager, bean, skip, sendDislikeWords)
    }

    /**
     * Returns the bottom sheet only when the activity, its fragment manager and the not-interested
     * list from settings all exist. Otherwise it returns null. Whether categoryId equals "655" is
     * passed to the list builder as a flag.
     */
    override fun showNoInterestDialog(action: MorePanelParams, eventParams: MorePanelStats): Fragment? {
        val context = action.activity;
        context?.run {
            this.supportFragmentManager?.run {
                val noInterestList = ClaymoreServiceLoader
                    .loadService(SettingApi::class.java)
                    .noInterestSetting
                    ?.noInterestList

                val bottomSheetList = noInterestList?.let {
                    NoInterestListBuilder.build(it, action.feed, eventParams.categoryId == "655")
                }
                bottomSheetList?.let {
                    return ItemsBottomSheetDialog.show(
                        this,
                        it,
                        listener = object : BottomSheetItemsDialogFragment.Listener {
                            override fun onSelectItem(sheetItem: BottomSheetItemBean) {
                                // extra must be a FeedActionBean. Any other value makes this cast
                                // throw ClassCastException.
                                val bean: FeedActionBean = sheetItem.extra as FeedActionBean
                                // types 1, 2 and 5 dislike at once; type 4 lets the user pick block words first
                                when (bean.type) {
                                    1, 2, 5 -> {
                                        val noInterestParams = NoInterestParams(action.activity,action.status,
                                            action.sender,action.feed,bean.type)
                                        // Live items only post the final not-interested event,
                                        // with no analytics and no request. Other items store the
                                        // item title as the dislike reason and go through
                                        // noInterestArticle.
                                        if (eventParams.isLive==1) {
                                            postDislikeEvent(noInterestParams)
                                        } else {
                                            eventParams.dislikeReason = bean.title
                                            noInterestArticle(noInterestParams , eventParams)
                                        }
                                    }
                                    // Any bean type other than 1, 2, 4 and 5 does nothing. The
                                    // skip callback reopens this same not-interested sheet.
                                    4 -> {
                                        val feedFilterApi = ClaymoreServiceLoader.loadService(ActionApi::class.java)
                                        // These returns leave onSelectItem only, so a missing
                                        // activity or fragment manager ends the selection quietly.
                                        val activity = action.activity ?: return
                                        val fm = activity.supportFragmentManager ?: return
                                        feedFilterApi.showBlockWordsDialog(fm, action.feed,
                                            { this@ActionDispatcher.showNoInterestDialog(action,eventParams) },
                                            {
                                                val noInterestParams = NoInterestParams(action.activity,action.status,
                                                    action.sender,action.feed,bean.type)
                                                // The chosen DislikeWord goes in as extra, and
                                                // sheetItem.title (not bean.title) becomes the
                                                // dislike reason shown in the toast.
                                                noInterestParams.extra = it.toMap()
                                                eventParams.dislikeReason = sheetItem.title
                                                noInterestArticle(noInterestParams,eventParams)
                                            })
                                    }
                                }
                            }
                        })
                }
            }
        }
        return null
    }

    /**
     * Only writes the favour time. Nothing shown here reads it back.
     */
    companion object FavorTimeStore {
        private const val LAST_FAVOR_TIME_KEY = "LAST_FAVOR_ARTICLE_TIME"
        private const val KEVA_REPO = "RECORD_USER_FAVOR_ACTION_REPO"

        /**
         * Each call opens the same named repo and overwrites the single key, so only the latest
         * favour time is kept.
         */
        fun storeLastFavorTime(time: Long) {
            Keva.getRepo(KEVA_REPO).apply {
                storeLong(LAST_FAVOR_TIME_KEY, time)
            }
        }
    }
}
