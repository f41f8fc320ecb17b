/*
 * Acts on a report result: "success" shows a toast and posts a ReportSuccessEvent on the default
 * EventBus, "fail" shows a toast, and null or any other value shows nothing. In every case the
 * dismiss listener is then called with a null dialog.
 */
package unnamed

import android.content.DialogInterface
import com.bytedance.buzzvideo.comment.impl.R
import org.greenrobot.eventbus.EventBus

class ReportResultCallback(
    private val action: CommentReportAction,
    private val dismissListener: DialogInterface.OnDismissListener?
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        when (result) {
            "success" -> {
                postToastRes(AppHolder.CrashReporterHolder.get().app, R.string.toast_report_ok)
                EventBus.getDefault().post(
                    ReportSuccessEvent(action, true, false)
                )
            }
            "fail" -> postToastRes(AppHolder.CrashReporterHolder.get().app, R.string.toast_report_fail)
        }
        dismissListener?.onDismiss(null)
    }
}
