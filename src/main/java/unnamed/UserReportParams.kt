package unnamed

import android.content.Intent

/**
 * Event params of a user report, read from the intent.
 */
class UserReportParams(
    intent: Intent?,
    reasons: Int? = null
) : ReportActionBase(FeedActionParams.factory.fromIntent(intent), "user", reasons, null)
