package unnamed

import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The report reasons offered for each kind of report, as the report settings give them.
 */
object ReportOptionsRegistry {
    private val reportSetting
        get() = ClaymoreServiceLoader.loadService(SettingApi::class.java).reportSetting

    fun getArticleOptions(): List<ReportOption> = reportSetting.getReportFeedOptions().orEmpty()

    fun getCommentOptions(): List<ReportOption> = reportSetting.getReportCommentOptions().orEmpty()

    fun getUserOptions(): List<ReportOption> = reportSetting.getReportUserOptions().orEmpty()
}
