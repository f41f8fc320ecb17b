package unnamed;

import com.bytedance.buzzvideo.action.api.bean.ActionResult;

/**
 * Result of a block: whether it succeeded, the action, and whether it came from a request.
 */
public final class BlockUserEvent implements ActionResult {
    public final boolean success;
    public final BlockUserRequest action;
    public final boolean fromRequest;

    public BlockUserEvent(boolean success, BlockUserRequest action, boolean fromRequest) {
        this.success = success;
        this.action = action;
        this.fromRequest = fromRequest;
    }

    @Override
    public BlockUserRequest getAction() {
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
