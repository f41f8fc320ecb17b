package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Report of the comment [commentId]; [isComment] shows the report dialogs in the comment area's
 * dark style.
 */
class CommentReportAction(
    activity: FragmentActivity?,
    enable: Boolean,
    actionType2: ActionType2,
    val commentId: Long,
    val isComment: Boolean = false
) : ReportAction(activity, enable, actionType2, "comment", null) {
    override val id: String
        get() = commentId.toString()

    override val eventParams: Map<String, Any>
        get() = getCommonParams().apply { put("comment_id", commentId) }
}
