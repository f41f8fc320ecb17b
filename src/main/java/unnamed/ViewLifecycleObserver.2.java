package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

/**
 * Each new view lifecycle owner emitted for the fragment gets its own resume and pause hooks.
 */
public final class ViewLifecycleObserver<T> implements Observer<LifecycleOwner> {
    public final Fragment fragment;
    public final RegisterTask task;

    public ViewLifecycleObserver(final Fragment fragment, final RegisterTask task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void onChanged(final LifecycleOwner lifecycleOwner) {
        final LifecycleOwner viewLifecycleOwner = this.task.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // A resume starts a new stretch. The matching pause below adds resume-to-pause time to the
        // total.
        ActivityLifecycleHelper.doOnResume(viewLifecycleOwner, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ViewLifecycleObserver.this.task.tracker.setActiveStartTime(System.currentTimeMillis());
                return Unit.INSTANCE;
            }
        });
        final LifecycleOwner viewLifecycleOwner2 = this.task.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        ActivityLifecycleHelper.doOnPause(viewLifecycleOwner2, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final StayDurationTracker tracker = ViewLifecycleObserver.this.task.tracker;
                // Same formula as hiding. For example, resumed at 2000, paused at 2600 and a total
                // of 100 give 700.
                tracker.setStayDuration(tracker.getStayDuration() + System.currentTimeMillis() - ViewLifecycleObserver.this.task.tracker.getActiveStartTime());
                return Unit.INSTANCE;
            }
        });
    }
}
