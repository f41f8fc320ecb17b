package unnamed;

import androidx.fragment.app.Fragment;

public final class RegisterTask implements Runnable {
    public final StayDurationTracker tracker;
    public final Fragment fragment;

    public RegisterTask(final StayDurationTracker tracker, final Fragment fragment) {
        this.tracker = tracker;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final Fragment fragment = this.fragment;
        // The fragment is the observer's owner, so observing stops once the fragment is destroyed.
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, new ViewLifecycleObserver<>(fragment, this));
    }
}
