/*
 * Builds and sends comment-related analytics events: share, copy, action dialog, like, entering
 * the comment area or detail page, load-more, stay time, and writing or posting a comment. Each
 * reporter fills a parameter map in a fixed order from the comment and feed beans, an applog
 * Bundle, push fields read from the launching Intent, and caller maps, then hands it to
 * AnalyticsEvent.report(). Because later puts overwrite earlier keys, the order of steps in each
 * method decides which source wins a shared key. The stay and post reporters also pass the
 * Intent's numeric group_id to the ActionApi service.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import java.util.Locale

object CommentReporter {

    /**
     * Copies the push fields notify_name and push_strategies from the Intent when present; a null
     * Intent or a missing field leaves the map unchanged, so no key is written as null and an
     * existing value is kept.
     */
    fun addPushExtras(params: MutableMap<String, Any?>, intent: Intent?) {
        if (intent != null) {
            val notifyName = EventParamUtils.getEventParamString(intent, "notify_name")
            if (notifyName != null) {
                params["notify_name"] = notifyName
            }
        }
        if (intent != null) {
            val pushStrategies = EventParamUtils.getEventParamString(intent, "push_strategies")
            if (pushStrategies != null) {
                params["push_strategies"] = pushStrategies
            }
        }
    }

    /**
     * The first matching branch wins, so a fragment that is both a ProfileCommentListFragment and
     * a CommentDetailHost reports "homepage".
     */
    fun CommentListFragment.getCommentPosition(): String {
        return when {
            this is ProfileCommentListFragment -> "homepage"
            this is CommentDetailHost -> "comment_detail"
            else -> "comment_area"
        }
    }

    fun reportCommentShareClick(
        feedBean: FeedBean,
        comment: com.bytedance.common.bean.CommentBean,
        position: String,
        intent: Intent?,
    ) {
        // LinkedHashMap keeps keys in insertion order.
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["impr_id"] = feedBean.impressionId
        params["group_id"] = feedBean.groupId
        params["comment_id"] = comment.commentId
        params["position"] = position
        params["is_buzzcomment"] = if (comment.isBuzzComment()) 1 else 0
        params["share_type"] = "comment"
        params["comment_type"] = if (comment.hasReplyToComment()) "comment_reply" else "comment"
        // The full-screen flag depends only on this Intent extra; a null Intent or any other value
        // gives 0.
        val enterPosition = intent?.getStringExtra("enter_comment_area_position")
        params["is_fullscreen"] = if (enterPosition == "full_screen") 1 else 0
        AnalyticsEvent("rt_comment_share_click", params).report()
    }

    fun reportCommentCopy(
        feedBean: FeedBean?,
        comment: com.bytedance.common.bean.CommentBean,
        isCommentDetail: Boolean,
        intent: Intent?,
    ) {
        val params: MutableMap<String, Any?> = mutableMapOf()
        // With no feed bean the event still goes out, with impr_id "" and group_id 0.
        val imprId = feedBean?.impressionId ?: ""
        params["impr_id"] = imprId
        params["group_id"] = (feedBean?.groupId ?: 0L)
        params["comment_id"] = comment.commentId
        params["comment_position"] = if (isCommentDetail == true) "comment_detail" else "comment_area"
        params["is_buzzcomment"] = if (comment.isBuzzComment()) 1 else 0
        val enterPosition = intent?.getStringExtra("enter_comment_area_position")
        params["is_fullscreen"] = if (enterPosition == "full_screen") 1 else 0
        AnalyticsEvent("rt_comment_copy", params).report()
    }

    fun reportEnterCommentActionDialog(
        feedBean: FeedBean,
        commentBean: com.bytedance.common.bean.CommentBean,
        isCommentDetailPage: Boolean,
        activityIntent: Intent?,
    ) {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["impr_id"] = feedBean.impressionId
        params["group_id"] = feedBean.groupId
        params["comment_id"] = commentBean.commentId
        params["comment_position"] = if (isCommentDetailPage == true) "comment_detail" else "comment_area"
        params["is_buzzcomment"] = if (commentBean.isBuzzComment()) 1 else 0
        val enterPosition = activityIntent?.getStringExtra("enter_comment_area_position")
        params["is_fullscreen"] = if (enterPosition == "full_screen") 1 else 0
        AnalyticsEvent("enter_comment_action_dialog", params).report()
    }

    fun reportCommentLike(
        isLike: Boolean,
        commentBean: com.bytedance.common.bean.CommentBean?,
        article: Article?,
        commentPosition: String,
        applogParams: Bundle?,
        intent: Intent?
    ) {
        // A null comment still reports, with comment_id "0", comment_type "comment", level 0 and
        // is_buzzcomment 0.
        val params = mutableMapOf<String, Any?>(
            "comment_id" to (commentBean?.commentId ?: 0L).toString(),
            "comment_position" to commentPosition,
        )
        // A reply is recognised by a positive replyToCommentId; for example 55 gives comment_type
        // "comment_reply", to_comment_id "55" and level 1, and buzz fields are written only for
        // top-level comments.
        if ((commentBean?.replyToCommentId ?: 0L) > 0L) {
            params["comment_type"] = "comment_reply"
            params["to_comment_id"] = commentBean?.replyToCommentId.toString()
            params["level"] = 1
        } else {
            params["comment_type"] = "comment"
            params["level"] = 0
            if (commentBean != null && commentBean.isBuzzComment()) {
                params["is_buzzcomment"] = 1
                params["buzzcomment_rank"] = commentBean.index
            } else {
                params["is_buzzcomment"] = 0
            }
        }
        if (commentBean != null) {
            params["comment_content_type"] = CommentTypeResolver.getContentType(commentBean)
        }
        if (article != null) {
            params["group_id"] = article.groupId.toString()
            // Class names are lower-cased with the device's default locale; a null class becomes
            // "".
            params["article_class"] = article.articleClass?.lowercase(Locale.getDefault()) ?: ""
            params["article_sub_class"] = article.articleSubClass?.lowercase(Locale.getDefault()) ?: ""
        }
        addPushExtras(params, intent)

        // Applog extras are merged after the computed fields, so a Bundle key such as
        // comment_position or level overrides the value set above.
        if (applogParams != null) {
            val extras = BundleUtils.toMap(applogParams)
            if (extras != null) {
                params.putAll(extras)
            }
        }

        val eventName = if (isLike) {
            "rt_comment_like"
        } else {
            "rt_comment_cancel_like"
        }
        AnalyticsEvent(
            eventName,
            params,
            intent,
            params.keys.toList()
        ).report()
    }

    fun reportEnterCommentArea(
        position: String,
        eventParams: Map<String, Any>,
        applogParams: Bundle?,
        intent: Intent?,
        commentId: Long
    ) {
        // Sources are merged in rising priority: the full-screen flag, then applog extras, then
        // push fields, then the caller's eventParams. position is written last, so it always
        // equals the argument.
        val params: MutableMap<String, Any?> = mutableMapOf("is_fullscreen" to if (position == "full_screen") 1 else 0)
        if (applogParams != null) {
            val extras = BundleUtils.toMap(applogParams)
            if (extras != null) {
                params.putAll(extras)
            }
        }
        addPushExtras(params, intent)
        params.putAll(eventParams)

        params["position"] = position
        if (position == "buzzcomment_card") {
            // The content type is copied only for the buzz comment card entry and only when the
            // extra is non-empty, so an empty string never overwrites a value from eventParams.
            val buzzCommentContentType = intent?.getStringExtra("enter_by_buzz_comment_content_type")
            buzzCommentContentType?.takeIf { it.isNotEmpty() }?.let { params["comment_content_type"] = it }
        }
        // comment_id is added only on the special page and only for a positive id, so an id of 0
        // is left out.
        if (position == "buzzcomment_special_page" && commentId > 0L) {
            params["comment_id"] = commentId
        }

        AnalyticsEvent(
            "enter_comment_area",
            params,
            intent,
            params.keys.toList()
        ).report()
    }

    fun reportCommentLoadMore(loadMoreCount: Int, applogParams: Bundle?, intent: Intent?) {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        addPushExtras(params, intent)
        if (applogParams != null) {
            val extras = BundleUtils.toMap(applogParams)
            if (extras != null) {
                params.putAll(extras)
            }
        }

        // Written after the extras, so the caller's count always replaces any loadmore_cnt from
        // the Bundle.
        params["loadmore_cnt"] = loadMoreCount
        AnalyticsEvent(
            "comment_loadmore",
            params,
            intent,
            params.keys.toList()
        ).report()
    }

    fun reportEnterCommentDetail(
        commentId: Long,
        reportEnterFrom: String?,
        applogParams: Bundle?,
        intent: Intent?
    ) {
        val params =
            mutableMapOf<String, Any?>("by_comment_id" to commentId.toString())
        if (applogParams != null) {
            val extras = BundleUtils.toMap(applogParams)
            if (extras != null) {
                params.putAll(extras)
            }
        }
        // A missing is_by_buzzcomment reads as false, and a missing rank reads as -1, which marks
        // it as absent.
        val isByBuzzComment = applogParams?.getBoolean("is_by_buzzcomment") ?: false
        val buzzCommentRank = applogParams?.getInt("buzzcomment_rank", -1) ?: -1
        // Written after the extras, so the Bundle's boolean is replaced by 1 or 0, and a rank of
        // -1 from the Bundle's merge stays unless the buzz flag is set and the rank is 0 or more.
        if (isByBuzzComment) {
            params["is_by_buzzcomment"] = 1
            if (buzzCommentRank > -1) {
                params["buzzcomment_rank"] = buzzCommentRank
            }
        } else {
            params["is_by_buzzcomment"] = 0
        }
        params["is_fullscreen"] = if (reportEnterFrom == "full_screen") 1 else 0
        addPushExtras(params, intent)
        // position is inferred only when the extras did not supply it. push_strategies is checked
        // second, so an Intent that carries both push fields ends up with "push" rather than
        // "notification"; with neither, no position key is added.
        if (!params.containsKey("position")) {
            val notifyName = if (intent == null) null else EventParamUtils.getEventParamString(intent, "notify_name")
            if (notifyName != null) {
                params["position"] = "notification"
            }
            val pushStrategies =
                if (intent == null) null else EventParamUtils.getEventParamString(intent, "push_strategies")
            if (pushStrategies != null) {
                params["position"] = "push"
            }
        }
        AnalyticsEvent(
            "enter_comment_detail",
            params,
            intent,
            params.keys.toList()
        ).report()
    }

    fun reportCommentAreaStay(
        stayDuration: Long,
        eventParams: Map<String, Any>,
        applogParams: Bundle?,
        intent: Intent?,
    ) {
        // Everything, including the ActionApi lookup and call, runs inside this try, so an
        // exception is logged and not passed on to the caller.
        try {
            val params = mutableMapOf<String, Any?>(
                "duration" to stayDuration
            )
            if (applogParams != null) {
                val extras = BundleUtils.toMap(applogParams)
                if (extras != null) {
                    params.putAll(extras)
                }
            }
            addPushExtras(params, intent)
            // The caller's eventParams are merged last and override extras and push fields, but
            // duration can also be overwritten by them.
            params.putAll(eventParams)
            val eventName = "article_comment_area_stay"
            AnalyticsEvent(
                eventName,
                params,
                intent,
                params.keys.toList()
            ).report()
            val actionApi = ClaymoreServiceLoader.loadService(ActionApi::class.java)
            val eventGroupId =
                if (intent == null) null else EventParamUtils.getEventParamString(intent, "group_id")
            if (eventGroupId != null) {
                // The Intent's group_id must parse as a Long: "123" forwards the stay event to
                // ActionApi with 123, while a non-numeric value such as "abc" skips the call.
                val tempGroupId = eventGroupId.toLongOrNull()
                if (tempGroupId != null) {
                    actionApi.collectEvent(eventName, tempGroupId)
                }
            }
        } catch (e: Exception) {
            AppHolder.get().safeLogException(e)
        }
    }

    fun reportWriteComment(
        dialogFrom: String,
        toComment: com.bytedance.common.bean.CommentBean?,
        applogParams: Bundle?,
        intent: Intent?
    ) {
        val params = mutableMapOf<String, Any?>(
            "position" to dialogFrom,
            "is_fullscreen" to if (dialogFrom == "full_screen") 1 else 0
        )
        // The guard ensures toComment is non-null inside this branch, so to_comment_id is the
        // string form of a positive id and level becomes 1; otherwise level is 0.
        if ((toComment?.commentId ?: 0L) > 0L) {
            params["to_comment_id"] = (toComment?.commentId).toString()
            params["level"] = 1
        } else {
            params["level"] = 0
        }
        addPushExtras(params, intent)
        // Extras are merged last here and can override position, is_fullscreen and level.
        if (applogParams != null) {
            val extras = BundleUtils.toMap(applogParams)
            if (extras != null) {
                params.putAll(extras)
            }
        }
        AnalyticsEvent("rt_write_comment", params, intent, params.keys.toList()).report()
    }

    fun reportPostComment(
        dialogFrom: String,
        actionComment: com.bytedance.common.bean.CommentBean?,
        applogParams: Bundle?,
        toCommentContentType: String?,
        intent: Intent
    ) {
        val params = mutableMapOf<String, Any?>(
            "position" to dialogFrom,
            "is_fullscreen" to if (dialogFrom == "full_screen") 1 else 0
        )
        if (actionComment != null && actionComment.commentId > 0L) {
            params["comment_id"] = actionComment.commentId
        }
        // to_comment_id is based on a positive replyToCommentId, while comment_position and the
        // event name below depend on hasReplyToComment().
        if (actionComment != null && actionComment.replyToCommentId > 0L) {
            params["to_comment_id"] = actionComment.replyToCommentId
            if (toCommentContentType != null) {
                params["to_comment_content_type"] = toCommentContentType
            }
        }

        if (actionComment != null && actionComment.hasReplyToComment()) {
            params["comment_position"] = "comment_detail"
            // The buzz rank is reported only when the target is a buzz comment and the rank is 0
            // or more.
            val isBuzzComment = applogParams?.getBoolean("is_to_buzzcomment", false) ?: false
            val buzzCommentRank = applogParams?.getInt("buzzcomment_rank", -1) ?: -1
            params["is_to_buzzcomment"] = if (isBuzzComment) 1 else 0
            if (isBuzzComment && buzzCommentRank > -1) {
                params["buzzcomment_rank"] = buzzCommentRank
            }
        } else {
            params["comment_position"] = "comment_area"
        }
        addPushExtras(params, intent)
        if (applogParams != null) {
            val extras = BundleUtils.toMap(applogParams)
            if (extras != null) {
                params.putAll(extras)
            }
        }
        // Set after the extras, so the resolved content type always wins over a Bundle value.
        if (actionComment != null) {
            params["comment_content_type"] = CommentTypeResolver.getContentType(actionComment)
        }
        val eventName =
            if (actionComment != null && actionComment.hasReplyToComment()) "rt_comment_post_comment" else "rt_post_comment"
        AnalyticsEvent(eventName, params, intent, params.keys.toList()).report()

        val actionApi = ClaymoreServiceLoader.loadService(ActionApi::class.java)
        val eventGroupId =
            if (intent == null) null else EventParamUtils.getEventParamString(intent, "group_id")
        if (eventGroupId != null) {
            val tempGroupId = eventGroupId.toLongOrNull()
            if (tempGroupId != null) {
                // The ActionApi call always uses "rt_post_comment" as its event name, whichever
                // name was reported above, and runs only when the Intent's group_id parses as a
                // Long.
                actionApi.collectEvent("rt_post_comment", tempGroupId)
            }
        }
    }
}
