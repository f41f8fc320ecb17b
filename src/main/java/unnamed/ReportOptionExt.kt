package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The reason's id, sent as the report type.
 */
fun ReportOption.reasonId(): Int = type

/**
 * The text the reason's row shows.
 */
fun ReportOption.label(): String? = text

/**
 * Every listed reason can be sent as it is.
 */
fun ReportOption.isReportable(): Boolean = true

/**
 * The reason that the copyright toggle of the report settings names (by its text) is reported on
 * the copyright report page, which needs a signed-in user.
 */
fun ReportOption.requiresLogin(): Boolean {
    val copyright = ClaymoreServiceLoader.loadService(SettingApi::class.java).reportSetting.getReportCopyRight()
    return copyright != null && copyright.enable && copyright.content == text
}

/**
 * The report page's URL for this reason: [url] with the reason, the user, the reported group and
 * [params] as query parameters.
 */
fun ReportOption.buildUrl(url: String, userId: Long?, feedBean: FeedBean?, params: Map<String, Any?>?): String =
    Uri.parse(url).buildUpon().apply {
        appendQueryParameter("report_type", reasonId().toString())
        userId?.let { appendQueryParameter("user_id", it.toString()) }
        feedBean?.let {
            appendQueryParameter("group_id", it.groupId.toString())
            appendQueryParameter("item_id", it.itemId.toString())
        }
        params?.forEach { (key, value) -> if (value != null) appendQueryParameter(key, value.toString()) }
    }.build().toString()

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/**
 * Puts one value of any kind a Bundle holds under [key].
 */
fun Bundle.putArg(key: String, value: Any?) {
    putAll(bundleOf(key to value))
}

/**
 * True when the activity lays its content out in landscape, where dialogs take the screen's short
 * side instead of its width.
 */
fun Activity?.isActivityContent(): Boolean =
    this?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
