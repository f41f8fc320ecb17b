/*
 * Observes a fragment's view lifecycle owner and asks the captured ProfileTabFragment to bind its
 * profile banner on every emission. The emitted owner is ignored, so a null emission also triggers
 * the call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class BannerLifecycleObserver<T> implements Observer<LifecycleOwner> {
    public final Fragment fragment;
    public final ProfileTabFragment tabFragment;

    @Override
    public final void onChanged(LifecycleOwner lifecycleOwner) {
        ProfileTabFragment tab = this.tabFragment;
        // The tab is both the receiver and the argument, matching the receiver-style signature of
        // bindProfileBanner.
        tab.bindProfileBanner(tab);
    }

    public BannerLifecycleObserver(Fragment $super_call_param$1, ProfileTabFragment $captured_local_variable$0) {
        this.fragment = $super_call_param$1;
        this.tabFragment = $captured_local_variable$0;
    }
}
