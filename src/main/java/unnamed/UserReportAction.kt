/*
 * Reports a user: the kind is "user", the id is the user id as text, and the event params are the
 * common ones plus report_user_id.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Report of the user [userId].
 */
class UserReportAction(
    activity: FragmentActivity?,
    status: Boolean,
    sender: ActionSource,
    val userId: Long
) : ReportAction(activity, status, sender, "user", null) {
    override val id: String
        get() = userId.toString()

    override val eventParams: Map<String, Any>
        get() = getCommonParams().apply { put("report_user_id", userId) }
}
