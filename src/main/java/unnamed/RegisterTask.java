/*
 * Adds up how long each view of a fragment is resumed, writing the totals into a
 * StayDurationTracker. run subscribes this object to the fragment's view-lifecycle-owner LiveData,
 * bound to the fragment's own lifecycle. Each change attaches a resume hook that stamps the start
 * time and a pause hook that adds the elapsed time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Once run, times the stay of each view lifecycle the fragment gets.
 */
public final class RegisterTask implements Runnable, Observer<LifecycleOwner> {
    public final StayDurationTracker tracker;
    public final Fragment fragment;

    public RegisterTask(final StayDurationTracker tracker, final Fragment fragment) {
        this.tracker = tracker;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final Fragment fragment = this.fragment;
        // Observing with the fragment as owner ties the subscription to the fragment, not to any
        // one view.
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, this);
    }

    @Override
    public final void onChanged(LifecycleOwner value) {
        // Reads the fragment's current view owner instead of the emitted value; each new view gets
        // its own pair of hooks.
        final LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ActivityLifecycleHelper.doOnResume(viewLifecycleOwner, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Only stamps the start; the pause hook does the adding.
                RegisterTask.this.tracker.setActiveStartTime(System.currentTimeMillis());
                return Unit.INSTANCE;
            }
        });
        final LifecycleOwner viewLifecycleOwner2 = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        ActivityLifecycleHelper.doOnPause(viewLifecycleOwner2, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final StayDurationTracker tracker = RegisterTask.this.tracker;
                // Example: total 2000, start 5000, pause at 8000 gives 2000 + 8000 - 5000 = 5000.
                tracker.setStayDuration(tracker.getStayDuration() + System.currentTimeMillis() - tracker.getActiveStartTime());
                return Unit.INSTANCE;
            }
        });
    }
}
