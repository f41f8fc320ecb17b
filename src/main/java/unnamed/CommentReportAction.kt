package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Report of the comment [commentId]; [isComment] (darkMode) shows the report dialogs in the
 * comment area's dark style.
 */
class CommentReportAction(
    activity: FragmentActivity?,
    enable: Boolean,
    actionType2: ActionType2,
    id: Long,
    darkMode: Boolean = false
) : ReportAction(activity, enable, actionType2, "comment", null) {
    val commentId: Long = id
    val isComment: Boolean = darkMode

    override val id: String
        get() = commentId.toString()

    override val eventParams: Map<String, Any>
        get() = getCommonParams().apply { put("comment_id", commentId.toString()) }
}
