package unnamed

import android.content.Intent
import com.bytedance.common.bean.FeedBean

/**
 * Event params of an article report, read from the intent, with [feedBean]'s item fields.
 */
class ActionReportParams(
    intent: Intent?,
    reasons: Int? = null,
    feedBean: FeedBean? = null
) : ReportActionBase(FeedActionParams.factory.fromIntent(intent), "article", reasons, feedBean)
