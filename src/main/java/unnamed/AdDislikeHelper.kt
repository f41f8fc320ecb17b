/*
 * Builds a chain of action dialogs that let a user dismiss or report a feed ad, each shown through
 * the ActionApi service loaded with ClaymoreServiceLoader. The entry dialog leads to a list of
 * report reasons, which leads to a free-text input dialog. Back buttons walk the chain in reverse
 * by calling the previous dialog function again with the same arguments. A final choice may log an
 * ad event and, for a dislike, post the reason; it then fires VAST click trackers and hands the
 * caller whether a toast is needed, the reason id and its text.
 */
package unnamed

import com.google.gson.JsonObject

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.bean.ActionItem
import com.bytedance.buzzvideo.action.api.callback.ActionInputCallback
import com.bytedance.buzzvideo.action.api.callback.ActionItemCallBack
import com.bytedance.buzzvideo.ad.impl.R
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object AdDislikeHelper {
    /**
     * Ids for the two entry-dialog items, matched on the same actionId field that the report
     * dialog fills with reason ids.
     */
    private const val ACTION_DISLIKE = -2
    private const val ACTION_REPORT = -1
    /**
     * Id of the free-text report item, also sent as reason_id and to the callback when custom text
     * is submitted.
     */
    private const val REPORT_OTHER = 14

    @JvmStatic
    fun showDislikeActionDialog(
        adFeedBean: AdFeedBean?,
        clickTracker: List<String>?,
        context: Context?,
        eventTag: String,
        createEvent: Boolean,
        callback: ((needToast: Boolean, selectedReasonId: Int, selectedReasonText: String?) -> Unit)?,
    ) {
        val _adFeedBean = adFeedBean ?: return
        val _context = context ?: return
        val dislikeCards = adFeedBean.dislikeReasons
        val reportCards = adFeedBean.reportReasons
        // With neither list present there is nothing to offer, so no dialog opens.
        if (dislikeCards.isNullOrEmpty() && reportCards.isNullOrEmpty()) {
            return
        }

        val itemList = mutableListOf<ActionItem>()

        if (!dislikeCards.isNullOrEmpty()) {
            itemList.add(
                ActionItem(
                    resId = R.drawable.ad_dislike_ic,
                    text = dislikeCards.first()?.text ?: "",
                    ACTION_DISLIKE
                )
            )
        }

        if (!reportCards.isNullOrEmpty()) {
            itemList.add(
                ActionItem(
                    resId = R.drawable.buzz_report_dark_ic,
                    text = _context.resources.getString(R.string.action_report),
                    ACTION_REPORT
                )
            )
        }

        // The list is built before this check, but a context that is not a FragmentActivity ends
        // here with no dialog and no callback.
        if (_context !is FragmentActivity) return
        ClaymoreServiceLoader.loadService(ActionApi::class.java).showActionDialog(fragmentActivity = _context,
            actions = itemList,
            callBack = object : ActionItemCallBack {
                override fun onItemClick(item: ActionItem) {
                    when (item.actionId) {
                        ACTION_DISLIKE -> {
                            // If the first dislike reason is null, nothing is logged or tracked,
                            // but the callback below still runs with id 0 and null text.
                            dislikeCards?.first()?.let {
                                if (createEvent) {
                                    reportAdFeedback(
                                        it.id ?: 0,
                                        _adFeedBean,
                                        null,
                                        eventTag,
                                        "dislike"
                                    )
                                    // Both the event and the server post are skipped when
                                    // createEvent is false, while trackers still fire.
                                    sendDislikeReason(it.id ?: 0, _adFeedBean)
                                }
                                logDislikeSubmitClick(_adFeedBean, clickTracker)
                            }
                            // Only the dislike path passes true for needToast; every report path
                            // passes false.
                            callback?.invoke(
                                true,
                                dislikeCards?.first()?.id ?: 0,
                                dislikeCards?.first()?.text
                            )
                        }
                        ACTION_REPORT -> {
                            showReportDialog(
                                _adFeedBean,
                                clickTracker,
                                _context,
                                eventTag,
                                createEvent,
                                callback
                            )
                        }
                    }
                }
            }
        )
    }

    private fun sendDislikeReason(reasonId: Int, adFeedBean: AdFeedBean?) {
        if (adFeedBean == null) return
        try {
            // A null or malformed logExtra makes this or the next line throw, which the catch
            // below logs instead of posting.
            val jsonObject = gson.fromJson(adFeedBean.adData?.logExtra, JsonObject::class.java)
            jsonObject.addProperty("creative_id", adFeedBean.adData?.id ?: 0L)
            jsonObject.addProperty("dislike_reason", reasonId)

            // The post runs on the IO dispatcher in GlobalScope, outside any lifecycle, and
            // failures inside it are not caught by this try.
            GlobalScope.launch(ExecutorHolder2.ioDispatcher) {
                // relative path, the client prepends its base URL
                NetworkConfig.iClient.post<ItemResponse<Any>>(
                    url = "ad/dislike",
                    params = jsonObject.asMap()
                )
            }
        } catch (ee: Exception) {
            AppHolder.crashReporterHolder.get().safeLogException(ee)
        }
    }

    private fun reportAdFeedback(
        reason: Int,
        adFeedBean: AdFeedBean?,
        reasonText: String?,
        source: String,
        type: String?
    ) {
        // Without adData, no event is logged at all.
        if (adFeedBean?.adData == null) return
        val extra = JSONObject()
        // Only report events carry extras, while dislike events get an empty object; for example,
        // reason 14 with text "spam" gives {"reason_id":14,"other_reasons":"spam"}.
        if (type == "report") {
            extra.put("reason_id", reason)
            if (!reasonText.isNullOrEmpty()) {
                extra.put("other_reasons", reasonText)
            }
        }
        AdEvent.logAdEvent(
            adFeedBean,
            source,
            type ?: "",
            extra
        )
    }

    private fun showReportDialog(
        adFeedBean: AdFeedBean?,
        clickTracker: List<String>?,
        context: Context?,
        source: String,
        createEvent: Boolean,
        callback: ((needToast: Boolean, selectedReasonId: Int, selectedReasonText: String?) -> Unit)?
    ) {
        val _adFeedBean = adFeedBean ?: return
        val _context = context ?: return
        val itemList = mutableListOf<ActionItem>()
        val reportCards = adFeedBean.reportReasons
        // Each report reason becomes an item without an icon whose actionId is the reason id, or 0
        // when the id is missing.
        reportCards?.forEach {
            itemList.add(
                ActionItem(
                    0,
                    it.text ?: "",
                    it.id ?: 0
                )
            )
        }
        // The "other" item is always appended last, so this dialog opens even when reportCards is
        // null or empty.
        itemList.add(
            ActionItem(
                0,
                _context.resources.getString(R.string.ad_report_reason_other),
                REPORT_OTHER
            )
        )
        if (_context !is FragmentActivity) return

        ClaymoreServiceLoader.loadService(ActionApi::class.java).showActionDialog(fragmentActivity = _context,
            actions = itemList,
            callBack = object : ActionItemCallBack {
                override fun onItemClick(item: ActionItem) {
                    when (item.actionId) {
                        // These ids belong to the entry dialog and do nothing here.
                        ACTION_DISLIKE, ACTION_REPORT -> {
                            // not a report reason, nothing to do
                        }

                        REPORT_OTHER -> {
                            showInputDialog(_adFeedBean, clickTracker, context, source, createEvent, callback)
                        }

                        else -> {
                            // Any other id, including a 0 from a reason that had no id, is treated
                            // as a chosen report reason.
                            if (createEvent) {
                                reportAdFeedback(
                                    item.actionId,
                                    _adFeedBean,
                                    null,
                                    source,
                                    "report"
                                )
                            }

                            logDislikeSubmitClick(_adFeedBean, clickTracker)
                            callback?.invoke(
                                false,
                                item.actionId,
                                item.text
                            )
                        }
                    }
                }

                // Cancelling ends the flow with no event, tracker or callback.
                override fun onCancelClick() {

                }

                override fun onBackClick() {
                    // Back rebuilds the entry dialog from the bean, so its items reflect the
                    // bean's current reason lists.
                    showDislikeActionDialog(_adFeedBean, clickTracker, context, source, createEvent, callback)
                }
            }
        )
    }

    private fun showInputDialog(
        adFeedBean: AdFeedBean?,
        clickTracker: List<String>?,
        context: Context?,
        source: String,
        createEvent: Boolean,
        callback: ((needToast: Boolean, selectedReasonId: Int, selectedReasonText: String?) -> Unit)?
    ) {
        val _context = context ?: return
        if (_context !is FragmentActivity) return
        // The input dialog reports its text through onSubmitClick; no length or emptiness check
        // happens here.
        ClaymoreServiceLoader.loadService(ActionApi::class.java).showActionInputDialog(fragmentActivity = _context,
            callback = object : ActionInputCallback {
                override fun onSubmitClick(reason: String) {
                    if (createEvent) {
                        // The typed text goes out as other_reasons under reason_id 14, but only
                        // when it is non-empty.
                        reportAdFeedback(REPORT_OTHER, adFeedBean, reason, source, "report")
                    }
                    logDislikeSubmitClick(adFeedBean, clickTracker)
                    callback?.invoke(
                        false,
                        REPORT_OTHER,
                        reason
                    )
                }

                override fun onBackClick() {
                    // Back returns to the report-reason list with the same arguments.
                    showReportDialog(adFeedBean, clickTracker, context, source, createEvent, callback)
                }
            })
    }

    @SuppressLint("EmptyMethodCheck")
    fun logDislikeSubmitClick(adFeedBean: AdFeedBean?, clickTracker: List<String>?) {
        // Trackers fire only for ads with VAST info; each URL in clickTracker gets one request
        // tagged ad_dislike_submit_click.
        if (adFeedBean?.adData?.hasVastInfo() == true) {
            clickTracker?.forEach {
                AdTrackerUtil.sendRequest(
                    adFeedBean, it, "ad_dislike_submit_click"
                )
            }
        }
    }
}
