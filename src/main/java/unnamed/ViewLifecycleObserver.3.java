package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class ViewLifecycleObserver<T> implements Observer<LifecycleOwner> {

    /**
     * Runs for each value emitted by the view lifecycle owner LiveData. The argument itself is not
     * used.
     */
    public final void onChanged(LifecycleOwner profileFragmentLifecycle) {
        delegate.setupTabs();
        delegate.observeLiveData();
    }

    public ViewLifecycleObserver(Fragment receiver, ProfileTabDelegate profileTabDelegate) {

        this.fragment = receiver;
        this.delegate = profileTabDelegate;
    }

    public final Fragment fragment;
    public final ProfileTabDelegate delegate;


}
