package unnamed;

import com.bytedance.buzzvideo.action.api.bean.ActionResult;

/**
 * Result of a report: the action, whether it succeeded, and whether it came from a request.
 */
public final class ReportSuccessEvent implements ActionResult {
    public final ReportAction action;
    public final boolean success;
    public final boolean fromRequest;

    public ReportSuccessEvent(ReportAction action, boolean success, boolean fromRequest) {
        this.action = action;
        this.success = success;
        this.fromRequest = fromRequest;
    }

    @Override
    public ReportAction getAction() {
        return this.action;
    }

    @Override
    public boolean getSuccess() {
        return this.success;
    }

    @Override
    public boolean isFromRequest() {
        return this.fromRequest;
    }
}
