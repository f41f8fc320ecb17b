package unnamed;

import com.bytedance.buzzvideo.action.api.bean.ActionResult;

/**
 * Result of a dislike: whether it succeeded, the action, and whether it came from a request.
 */
public final class DislikeArticleEvent implements ActionResult {
    public final boolean success;
    public final DislikeArticleAction action;
    public final boolean fromRequest;

    public DislikeArticleEvent(boolean success, DislikeArticleAction action, boolean fromRequest) {
        this.success = success;
        this.action = action;
        this.fromRequest = fromRequest;
    }

    @Override
    public DislikeArticleAction getAction() {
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
