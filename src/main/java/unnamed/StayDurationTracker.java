/*
 * Keeps a running total of how long a fragment is visible, as milliseconds. Each time the fragment
 * is shown the current time is stamped, and each time it is hidden the time since that stamp is
 * added. registerStayDurationContext also posts a RegisterTask, which applies the same rule to
 * view resume and pause.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.bytedance.common.ui.context.IStayDurationContext;

public final class StayDurationTracker implements IStayDurationContext {
    public long activeStartTime;
    public long stayDuration;

    @Override
    public long getActiveStartTime() {
        return this.activeStartTime;
    }

    @Override
    public long getStayDuration() {
        return this.stayDuration;
    }

    @Override
    public void onHiddenChangedByStayDuration(final Fragment fragment, boolean hidden) {
        Intrinsics.checkNotNullParameter(fragment, "$this$onHiddenChangedByStayDuration");
        if (hidden) {
            // Example: start 1000, hidden at 4000, prior total 500 gives 3500; this assumes the
            // start was stamped by an earlier show.
            this.setStayDuration(this.getStayDuration() + System.currentTimeMillis() - this.getActiveStartTime());
        }
        else {
            this.setActiveStartTime(System.currentTimeMillis());
        }
    }

    @Override
    public void registerStayDurationContext(final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$registerStayDurationContext");
        // Posted rather than run at once, so the LiveData subscription happens later as a handler
        // message.
        GestureUtils.getMainHandler().post(new RegisterTask(this, fragment));
    }

    @Override
    public void setActiveStartTime(long activeStartTime) {
        this.activeStartTime = activeStartTime;
    }

    @Override
    public void setStayDuration(long stayDuration) {
        this.stayDuration = stayDuration;
    }
}
