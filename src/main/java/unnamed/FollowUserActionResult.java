/*
 * Immutable value object reporting the outcome of a follow action: whether it succeeded, the
 * action itself, and whether it came from a request. equals and hashCode cover all three fields,
 * so two results with an equal action and equal flags compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.buzzvideo.action.api.bean.ActionResult;

public final class FollowUserActionResult implements ActionResult {
    public final FollowAction action;
    public final boolean fromRequest;
    public final boolean success;

    public FollowUserActionResult(boolean success, FollowAction action, boolean fromRequest) {
        // action must be non-null; a null throws here before any field is set.
        Intrinsics.checkNotNullParameter(action, "action");
        this.success = success;
        this.action = action;
        this.fromRequest = fromRequest;
    }

    @Override
    public FollowAction getAction() {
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

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the other object must be this type with all
        // three fields matching.
        if (this != other) {
            if (!(other instanceof FollowUserActionResult)) {
                return false;
            }
            FollowUserActionResult followUserActionResult = (FollowUserActionResult) other;
            if (!(getSuccess() == followUserActionResult.getSuccess() && Intrinsics.areEqual(getAction(), followUserActionResult.getAction()) && isFromRequest() == followUserActionResult.isFromRequest())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int successBit = getSuccess() ? 1 : 0;
        // Each boolean contributes 1 or 0, combined with multiplier 31: success true, action hash
        // 5 and fromRequest false give (1*31 + 5)*31 + 0 = 1116.
        int i2 = (successBit != 0 ? 1 : successBit) * 31;
        FollowAction action2 = getAction();
        int hashCode = (i2 + (action2 != null ? action2.hashCode() : 0)) * 31;
        int fromRequestBit = isFromRequest() ? 1 : 0;
        return hashCode + (fromRequestBit == 0 ? fromRequestBit : 1);
    }

    @Override
    public String toString() {
        return "FollowUserChangeEvent(success=" + getSuccess() + ", action=" + getAction() + ", isFromRequest=" + isFromRequest() + ")";
    }
}
