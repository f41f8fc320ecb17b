/*
 * Result of a not-interested action, carrying whether it succeeded, the action's parameters and
 * whether it came from a request. All three fields are fixed at construction, and value equality
 * and hashing cover all of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.buzzvideo.action.api.bean.ActionResult;

public final class NotInterestedEvent implements ActionResult {
    public final boolean success;
    public final NoInterestParams action;
    public final boolean fromRequest;

    public NotInterestedEvent(boolean success, NoInterestParams action, boolean fromRequest) {
        // action must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(action, "action");
        this.success = success;
        this.action = action;
        this.fromRequest = fromRequest;
    }

    @Override
    public NoInterestParams getAction() {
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
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotInterestedEvent) {
                NotInterestedEvent notInterestedEvent = (NotInterestedEvent) obj;
                if ((getSuccess() == notInterestedEvent.getSuccess()) && Intrinsics.areEqual(getAction(), notInterestedEvent.getAction())) {
                    if (isFromRequest() == notInterestedEvent.isFromRequest()) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean success = getSuccess();
        if (success) {
            success = true;
        }
        int successHash = (success ? 1 : 0) * 31;
        NoInterestParams action = getAction();
        int actionHash = (successHash + (action != null ? action.hashCode() : 0)) * 31;
        boolean isFromRequest = isFromRequest();
        if (isFromRequest) {
            isFromRequest = true;
        }
        return actionHash + (isFromRequest ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NotInterestedEvent(success=" + getSuccess() + ", action=" + getAction() + ", isFromRequest=" + isFromRequest() + ")";
    }
}
