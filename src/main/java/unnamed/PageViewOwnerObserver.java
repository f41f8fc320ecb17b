/*
 * LiveData observer of a page's view lifecycle owner. Each emission, including the first, wires
 * the delegate to the stored page: bindPage hooks the tab listener to view start and stop, and
 * attachPage registers the activity callbacks and resume tracking.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class PageViewOwnerObserver<T> implements Observer<LifecycleOwner> {
    public final Fragment fragment;
    public final HomeEventDelegate delegate;
    public final BaseTabFragment page;

    @Override
    public final void onChanged(LifecycleOwner lifecycleOwner) {
        // The emitted lifecycle owner is not used; both calls read what they need from page.
        HomeEventDelegate.bindPage(delegate, page);
        HomeEventDelegate.attachPage(delegate, page);
    }

    public PageViewOwnerObserver(Fragment fragment, HomeEventDelegate eventDelegate, BaseTabFragment page) {
        this.fragment = fragment;
        this.delegate = eventDelegate;
        this.page = page;
    }
}
