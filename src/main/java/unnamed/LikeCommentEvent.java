package unnamed;

import com.bytedance.buzzvideo.action.api.bean.ActionResult;

/**
 * Result of a comment like: whether it succeeded, the action, and whether it came from a request.
 */
public final class LikeCommentEvent implements ActionResult {
    public final boolean success;
    public final LikeCommentAction action;
    public final boolean fromRequest;

    public LikeCommentEvent(boolean success, LikeCommentAction action, boolean fromRequest) {
        this.success = success;
        this.action = action;
        this.fromRequest = fromRequest;
    }

    @Override
    public LikeCommentAction getAction() {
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
