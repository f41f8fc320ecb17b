/*
 * Reacts to a new view lifecycle of the main fragment by starting a red-tip fetch through the
 * loaded home service. It also watches the shared red-tip count and asks ProfileRedTipDelegate to
 * show the profile tip when a count with pending updates arrives.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.bytedance.buzzvideo.home.api.HomeApi;
import com.bytedance.buzzvideo.profile.api.ProfileApi;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

public final class RedTipObserver<T> implements Observer<LifecycleOwner> {
    public final Fragment fragment;
    public final ProfileRedTipDelegate delegate;
    public final MainFragment mainFragment;

    @Override
    public void onChanged(LifecycleOwner mainFragmentViewLifecycleOwner) {
        // Runs in the fragment's lifecycle scope, so the fetch is cancelled when the fragment is
        // destroyed.
        ClaymoreServiceLoader.loadService(HomeApi.class).fetchRedTipMsg(LifecycleOwnerKt.getLifecycleScope(this.fragment));
        // Bound to the view lifecycle owner, so LiveData drops this observer when that view is
        // destroyed.
        ProfileApi.STORE.getRedTipCount().observe(this.mainFragment.getViewLifecycleOwner(), new Observer<NotificationCountBean>() {
            public int lastHash;

            @Override
            public void onChanged(NotificationCountBean notificationCount) {
                // Show the tip only once per fragment instance
                if ((notificationCount != null ? notificationCount.getUpdateCount() : 0) > 0 && lastHash != RedTipObserver.this.mainFragment.hashCode()) {
                    // Recorded before showing, so a later update for the same fragment is skipped
                    // even when no tip ends up displayed.
                    lastHash = RedTipObserver.this.mainFragment.hashCode();
                    ProfileRedTipDelegate profileRedTipDelegate = RedTipObserver.this.delegate;
                    MainFragment mainFragment = RedTipObserver.this.mainFragment;
                    ProfileRedTipDelegate.accessShowProfileTip(profileRedTipDelegate, mainFragment, notificationCount);
                }
            }
        });
    }

    public RedTipObserver(Fragment fragment, ProfileRedTipDelegate profileRedTipDelegate, MainFragment mainFragment) {
        this.fragment = fragment;
        this.delegate = profileRedTipDelegate;
        this.mainFragment = mainFragment;
    }
}
