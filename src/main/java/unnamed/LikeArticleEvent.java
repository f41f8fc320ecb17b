package unnamed;

import com.bytedance.buzzvideo.action.api.bean.ActionResult;

/**
 * Result of a like: whether it succeeded, the action, and whether it came from a request.
 */
public final class LikeArticleEvent implements ActionResult {
    public final boolean success;
    public final LikeArticleAction action;
    public final boolean fromRequest;

    public LikeArticleEvent(boolean success, LikeArticleAction action, boolean fromRequest) {
        this.success = success;
        this.action = action;
        this.fromRequest = fromRequest;
    }

    @Override
    public LikeArticleAction getAction() {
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
