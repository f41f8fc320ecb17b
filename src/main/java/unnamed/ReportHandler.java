/*
 * Submits a user report from a dialog fragment and records how it ended. doReport checks the
 * network, shows a loading dialog when the fragment supports one, and hands the report types to
 * ActionExecutor. Its callback hides the loading dialog, stores "success" or "fail", toasts on
 * failure and dismisses the fragment.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.bytedance.buzzvideo.action.api.callback.ActionCallBack;
import com.bytedance.buzzvideo.action.impl.R;
import com.bytedance.buzzvideo.action.impl.report.ui.IActionReport;
import com.bytedance.common.ui.context.ILoadingDialogContext;
import com.bytedance.common.util.FragmentExtKt;
import com.bytedance.common.utility.NetworkUtils;

import java.util.List;

// 处理 report
public final class ReportHandler implements IActionReport {

    /**
     * Starts as "cancel" and keeps that value when no report finishes, such as without network or
     * with a null reportAction.
     */
    public String reportResult = "cancel";

    @Override
    public void doReport(final DialogFragment dialogFragment, final ReportAction reportAction, final List<Integer> reportTypeList) {
        if (!NetworkUtils.isNetworkAvailable(AppHolder.Companion.getInstance().getApp())) {
            FragmentExtKt.toast(dialogFragment, R.string.network_error);
            return;
        }
        // Loading is only shown when a report will actually run, so a callback exists to hide it
        // again.
        if (reportAction != null && dialogFragment instanceof ILoadingDialogContext) {
            ((ILoadingDialogContext) dialogFragment).showLoadingDialog(dialogFragment, ContextExtKt.getStringRes(R.string.info_is_committing_report));
        }
        if (reportAction != null) {
            new ActionExecutor().doReportAction(reportTypeList, reportAction, new ActionCallBack<ReportAction>() {
                @Override
                public final void onFinish(final ReportAction it, final boolean isSuccess) {
                    if (dialogFragment instanceof ILoadingDialogContext) {
                        ((ILoadingDialogContext) dialogFragment).dismissLoadingDialog(dialogFragment);
                    }
                    setReportResult(isSuccess ? "success" : "fail");
                    if (!isSuccess) {
                        FragmentExtKt.toast(dialogFragment, R.string.report_failed_tip);
                    }
                    // dismissAllowingStateLoss lets the fragment close even if the callback
                    // arrives after its state has been saved.
                    dialogFragment.dismissAllowingStateLoss();
                }
            });
        }
    }

    @Override
    public String getReportResult() {
        return this.reportResult;
    }

    @Override
    public void setReportResult(final String s) {
        this.reportResult = s;
    }
}
