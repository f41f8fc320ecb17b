/*
 * Sends entry-type tracking strings ("swipe", "back", "resume") and a channel_edit analytics event
 * for a tab page. registerEventDelegate keeps a weak reference to the page for onTabSelected and
 * observes the page's view lifecycle owner. registerLifecycle re-registers one shared
 * PageActivityCallbacks with the application and ties a ResumeCallback to the view's start.
 * observeBinding ties tab attach and detach actions to the view's start and stop. The flags
 * firstResumePending and backNavigated are shared with ResumeCallback, which reads and writes them
 * through the static accessors.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.buzzvideo.home.impl.ui.base.contract.HomeContract;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class HomeEventDelegate implements HomeContract.IEvent, TabLayout.OnTabSelectedListener {
    /**
     * Holds null at first, so onTabSelected returns without tracking until registerEventDelegate
     * stores a page. Being weak, it also yields null once the page is collected.
     */
    public WeakReference<BaseTabFragment> pageRef = new WeakReference<BaseTabFragment>(null);
    /**
     * Makes ResumeCallback track "back" instead of "resume" on starts after the first.
     */
    public boolean backNavigated;
    /**
     * Stays true until ResumeCallback sees its first start, which is consumed without tracking.
     */
    public boolean firstResumePending = true;
    /**
     * The single app-wide callbacks instance, reused across view recreations.
     */
    private PageActivityCallbacks activityCallbacks;

    public static final void attachPage(HomeEventDelegate delegate, BaseTabFragment page) {
        delegate.registerLifecycle(page);
    }

    public static final void bindPage(HomeEventDelegate delegate, BaseTabFragment page) {
        delegate.observeBinding(page);
    }

    public static final boolean getBackNavigated(HomeEventDelegate delegate) {
        return delegate.backNavigated;
    }

    public static final boolean isFirstResumePending(HomeEventDelegate delegate) {
        return delegate.firstResumePending;
    }

    public static final void setBackNavigated(HomeEventDelegate delegate, boolean backNavigated) {
        delegate.backNavigated = backNavigated;
    }

    public static final void setFirstResumePending(HomeEventDelegate delegate, boolean firstResumePending) {
        delegate.firstResumePending = firstResumePending;
    }

    public final void registerLifecycle(final BaseTabFragment page) {
        if (activityCallbacks == null) {
            activityCallbacks = new PageActivityCallbacks(this);
        }
        PageActivityCallbacks callbacks = activityCallbacks;
        AppHolder appHolder = AppHolder.INSTANCE;
        // Unregistering before registering lets this run again for each new view without the
        // application holding the same callbacks object twice.
        appHolder.getHost().getApp().unregisterActivityLifecycleCallbacks(callbacks);
        appHolder.getHost().getApp().registerActivityLifecycleCallbacks(callbacks);

        // The unregister action is scheduled on the page itself, while the resume callback is
        // scheduled on the page's view lifecycle owner.
        ActivityLifecycleHelper.doOnDestroy(page, new UnregisterCallbacksAction(callbacks));
        ActivityLifecycleHelper.doOnStart(page.getViewLifecycleOwner(), new ResumeCallback(this));
    }

    public final void observeBinding(BaseTabFragment page) {
        // The binding is read once here and captured by both actions, so they keep this binding
        // even if the page later exposes a new one.
        HomeTabFragmentBinding binding = page.getBinding();
        ActivityLifecycleHelper.doOnStart(page.getViewLifecycleOwner(), new TabAttachAction(binding, this, page));
        ActivityLifecycleHelper.doOnStop(page.getViewLifecycleOwner(), new TabDetachAction(binding, this, page));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        BaseTabFragment page = pageRef.get();
        if (page == null) {
            return;
        }
        HomeTabFragmentBinding binding = page.getBinding();
        if (binding != null) {
            TabLayout tabLayout = binding.tabLayout;
            // Tracked as "swipe" only when the pager is still between two pages as the tab is
            // selected (a tap selects first and scrolls after). A missing page, binding or tab
            // layout tracks nothing.
            if (tabLayout != null && binding.homeViewPager.getWidth() > 0
                    && binding.homeViewPager.getScrollX() % binding.homeViewPager.getWidth() != 0) {
                // Example: with a width of 1080, a scrollX of 1620 leaves 540, so "swipe" is
                // tracked; a scrollX of 2160 leaves 0 and nothing is. The width check keeps the
                // modulo from dividing by zero.
                EnterTypeTracker.INSTANCE.track("swipe");
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    // Skips the first start, then reports whether the page came back from a video detail page.
    public static final class ResumeCallback extends Lambda<Unit> implements Function0<Unit> {
        final HomeEventDelegate eventDelegate;

        public ResumeCallback(HomeEventDelegate delegate) {
            super(0);
            eventDelegate = delegate;
        }

        @Override
        public Unit invoke() {
            invokeBody();
            return Unit.INSTANCE;
        }

        public final void invokeBody() {
            if (HomeEventDelegate.isFirstResumePending(eventDelegate)) {
                // After this the flag stays false unless something sets it back through
                // setFirstResumePending, so every later start tracks.
                HomeEventDelegate.setFirstResumePending(eventDelegate, false);
                return;
            }
            // With backNavigated true this tracks "back", otherwise "resume".
            EnterTypeTracker.INSTANCE.track(HomeEventDelegate.getBackNavigated(eventDelegate) ? "back" : "resume");
        }
    }
    @Override
    public void registerEventDelegate(BaseTabFragment page) {
        Intrinsics.checkNotNullParameter(page, "$this$registerEventDelegate");
        // Each call replaces the reference, so tab selection tracking follows the most recently
        // registered page. The observer uses the page as its lifecycle owner.
        this.pageRef = new WeakReference<BaseTabFragment>(page);
        page.getViewLifecycleOwnerLiveData().observe(page, new PageViewOwnerObserver(page, this, page));
    }

    @Override
    public void sendChannelEditEvent(String editType, String editChannelId) {
        Intrinsics.checkNotNullParameter(editType, "editType");
        Intrinsics.checkNotNullParameter(editChannelId, "editChannelId");
        // Reports one channel_edit event whose two parameters are the edit type and the channel
        // id; the remaining arguments are passed as written.
        new AnalyticsEvent(
                "channel_edit",
                MapsKt.mapOf(
                        TuplesKt.to("channel_edit_type", editType),
                        TuplesKt.to("channel_edit_channel", editChannelId)),
                null,
                null,
                null,
                28, null).report();
    }
}
