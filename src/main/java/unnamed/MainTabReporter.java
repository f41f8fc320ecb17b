/*
 * Reports analytics events as a main-tab fragment is shown or hidden. registerMainTabPage attaches
 * a ViewLifecycleObserver to the fragment's view lifecycle. Hidden-state changes go to
 * reportEnterTab, which stamps tabEnterTime, or to reportStayTab, which reports the time elapsed
 * since that stamp. A stay duration is meaningful only after an enter has set the stamp.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.buzzvideo.data.R;
import com.bytedance.buzzvideo.data.maintab.MainTabPage;
import com.bytedance.buzzvideo.data.widget.BuzzTip;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainTabReporter implements MainTabPage {
    /**
     * Wall-clock milliseconds of the last enter report; 0 until then.
     */
    public long tabEnterTime;

    public MainTabReporter() {
    }

    /**
     * Static forwarder to the instance method, usable without a direct instance call.
     */
    public static final void access$reportEnterTab(MainTabReporter reporter, BaseFragment baseFragment) {
        reporter.reportEnterTab(baseFragment);
    }

    public static final void access$reportStayTab(MainTabReporter reporter, boolean hidden) {
        reporter.reportStayTab(hidden);
    }

    @Override
    public void onHiddenChangedByMainTabPage(BaseFragment baseFragment, boolean hidden) {
        // Hiding ends a stay; showing starts a new one.
        if (hidden) {
            reportStayTab(true);
        } else {
            reportEnterTab(baseFragment);
        }
    }

    public final void reportEnterTab(BaseFragment baseFragment) {
        // Stamped before the event is built, so the next stay_tab measures from this moment.
        this.tabEnterTime = System.currentTimeMillis();
        (new AnalyticsEvent("enter_tab", MapsKt.mapOf(
                TuplesKt.to("view_tab", TabUtils.currentTab()),
                TuplesKt.to("tab_from", TabUtils.lastTab()),
                TuplesKt.to("with_bubble", Integer.valueOf(Intrinsics.areEqual(TabUtils.currentTab(),
                        "mine") && hasBubble(baseFragment) ? 1 : 0)),
                TuplesKt.to("with_tips", Integer.valueOf(Intrinsics.areEqual(TabUtils.currentTab(),
                        "mine") && hasTips(baseFragment) ? 1 : 0))),
                null, null, null, 28, null)).report();
    }

    /**
     * True only when the parent fragment's view contains the bottom navigation and the profile
     * item's badge exists and is visible. Any null along that chain gives false.
     */
    public final boolean hasTips(BaseFragment baseFragment) {
        Fragment parentFragment = baseFragment.getParentFragment();
        if (parentFragment != null) {
            View view = parentFragment.getView();
            if (view != null) {
                BottomNavigationView bottomNavigationView = (BottomNavigationView) view.findViewById(R.id.mainBottomTabNav);
                if (bottomNavigationView != null) {
                    Drawable badge = bottomNavigationView.getBadge(R.id.bottomTabItemProfile);
                    if (badge != null && badge.isVisible()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Looks for the profile tip in the parent fragment's view. A missing parent, view or tip, or a
     * tip not showing, gives false.
     */
    public final boolean hasBubble(BaseFragment baseFragment) {
        Fragment parentFragment = baseFragment.getParentFragment();
        if (parentFragment != null) {
            View view = parentFragment.getView();
            if (view != null) {
                BuzzTip buzzTip = (BuzzTip) view.findViewById(R.id.mainProfileTip);
                if (buzzTip != null && buzzTip.isShowing()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With hidden true, both tab fields shift one step back: lastTab and lastTabFrom are used
     * instead of currentTab and lastTab. For example, an enter at 1000 ms and a stay at 6500 ms
     * reports a duration of 5500.
     */
    public final void reportStayTab(boolean hidden) {
        (new AnalyticsEvent("stay_tab", MapsKt.mapOf(
                TuplesKt.to("view_tab", hidden ? TabUtils.lastTab() : TabUtils.currentTab()),
                TuplesKt.to("tab_from", hidden ? TabUtils.lastTabFrom() : TabUtils.lastTab()),
                TuplesKt.to("duration", Long.valueOf(System.currentTimeMillis() - this.tabEnterTime))),
                null, null, null, 28, null)).report();
    }

    @Override
    public void registerMainTabPage(BaseFragment baseFragment) {
        // The fragment is the LiveData owner, so observation stops when the fragment's lifecycle
        // is destroyed.
        baseFragment.getViewLifecycleOwnerLiveData()
                .observe(baseFragment, new ViewLifecycleObserver<>(baseFragment, this, baseFragment));
    }
}
