/*
 * Turns a selected report type string into an "rt_report" analytics event with the position (empty
 * when null), the fullscreen value and the comment id. Empty input sends nothing; any other input
 * is parsed as an Int, so "3" becomes 3.
 */
package unnamed

import android.content.Intent

class ReasonInputCallback(
    private val intent: Intent?,
    private val position: String?,
    private val fullscreen: Int,
    private val action: CommentReportAction
) : (String) -> Unit {
    override fun invoke(input: String) {
        if (input.isEmpty()) return
        CommentActionEvent(intent, input.toInt())
            .apply {
                this.position = this@ReasonInputCallback.position ?: ""
                this.fullscreen = this@ReasonInputCallback.fullscreen
            }
            .toMap()
            .apply { put("comment_id", action.commentId) }
            .run { AnalyticsEvent("rt_report", this).report() }
    }
}
