package unnamed;

import com.bytedance.buzzvideo.action.api.bean.ActionResult;

/**
 * Result of a favor: whether it succeeded, the action, and whether it came from a request.
 */
public final class FavorArticleEvent implements ActionResult {
    public final boolean success;
    public final FavorParams action;
    public final boolean fromRequest;

    public FavorArticleEvent(boolean success, FavorParams action, boolean fromRequest) {
        this.success = success;
        this.action = action;
        this.fromRequest = fromRequest;
    }

    @Override
    public FavorParams getAction() {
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
