package unnamed

import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * Where reasons that are reported on a web page go: the report page that the report settings name.
 */
class ReportReasonSource {
    /**
     * The copyright report page's URL, or null when the settings name none.
     */
    fun defaultReason(): String? =
        ClaymoreServiceLoader.loadService(SettingApi::class.java).reportSetting.getReportUrls()?.copyRight

    companion object {
        val instance = ReportReasonSource()
    }
}
