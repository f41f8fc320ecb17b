/*
 * Completes Rx streams at a chosen lifecycle event of a fragment manager's host. of() finds or
 * adds one headless LifecycleSubjectFragment under a fixed tag, and bindUntil turns that
 * fragment's event subject into a takeUntil stop signal.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.ObservableTransformer;

/**
 * Ends streams at a lifecycle step of the fragment manager's host, through a headless
 * LifecycleSubjectFragment added to that manager once and reused.
 */
public class FragmentLifecycleBinder {
    private static final String TAG = "FragmentLifecycleBinder";

    private final LifecycleSubjectFragment fragment;

    private FragmentLifecycleBinder(LifecycleSubjectFragment fragment) {
        this.fragment = fragment;
    }

    public static FragmentLifecycleBinder of(FragmentManager fragmentManager) {
        // Reusing the fragment found by tag means repeated calls on one manager share a single
        // subject and never add a second fragment.
        Fragment found = fragmentManager.findFragmentByTag(TAG);
        if (found instanceof LifecycleSubjectFragment) {
            return new FragmentLifecycleBinder((LifecycleSubjectFragment) found);
        }
        LifecycleSubjectFragment fragment = new LifecycleSubjectFragment();
        // Committing now attaches the fragment before the binder is returned; allowing state loss
        // lets this run even after the host has saved its state.
        fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return new FragmentLifecycleBinder(fragment);
    }

    public <T> ObservableTransformer<T, T> bindUntil(LifecycleEvent event) {
        // The stream completes at the first emitted event equal to event; all other events are
        // ignored by the filter.
        return upstream -> upstream.takeUntil(fragment.getLifecycleSubject().filter(e -> e == event));
    }
}
