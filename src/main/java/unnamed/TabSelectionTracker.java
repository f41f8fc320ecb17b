/*
 * Reports a homepage_tab_click analytics event on each TabLayout selection, except the first
 * selection after construction. A page-change listener on the feed pager records whether a swipe
 * is in progress, and onTabSelected reads that flag to report "swipe" or "click". The event also
 * carries the selected tab, viewed user, owner type, click_by source and lock state.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.common.util.FragmentExtKt;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * 记录Tab选择，用于上报数据
 */
public final class TabSelectionTracker implements TabLayout.OnTabSelectedListener {
    /**
     * Starts true and is cleared by the first onTabSelected, so exactly that first selection goes
     * unreported.
     */
    public boolean ignoreNextSelect;
    public final TabLayout tabLayout;
    public final ProfileFragment fragment;
    /**
     * True while the feed pager is dragged or settles after a drag, so a tab selected then was
     * selected by a page swipe rather than a tap on the tab.
     */
    public boolean selectByPageSwipe;

    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public TabSelectionTracker( ProfileFragment fragment,TabLayout tabLayout) { ;
        this.fragment = fragment;
        this.tabLayout = tabLayout;
        this.ignoreNextSelect = true;
        fragment.getBinding().profileFeedVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // SETTLING leaves the flag unchanged. Settling after a drag still counts as a
                // swipe, while a tab tap that scrolls the pager settles without dragging and stays
                // a click.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    selectByPageSwipe = true;
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    selectByPageSwipe = false;
                }
            }
        });
    }

    public void onTabSelected(TabLayout.Tab tab) {

        AppLogger3.INSTANCE.logDebug("ProfileTabDelegate", new Function0<String>() {
            @Override
            public final String invoke() {
                return "onTabSelected selectByPageSwipe: " + selectByPageSwipe + ", selectedTabPosition: " + tabLayout.getSelectedTabPosition();
            }
        });

        if (!ignoreNextSelect) {
            int selectedTabPosition = tabLayout.getSelectedTabPosition();

            final String clickBy = EventParamUtils.getEventParamString(FragmentExtKt.getFragmentIntent(fragment), "click_by");

            final Pair[] pairs = new Pair[6];

            // A missing click_by parameter is sent as an empty string.
            pairs[0] = TuplesKt.to("click_by", clickBy != null ? clickBy : "");
            final String ownerType = fragment.getViewModel().isOwnProfile().get() ? "own" : "other";
            pairs[1] = TuplesKt.to("owner", ownerType);
            final String toUserId = String.valueOf(fragment.getViewModel().getUserId());
            pairs[2] = TuplesKt.to("to_user_id", toUserId);
            // Position 0 reports "post"; every other position reports "comment".
            pairs[3] = TuplesKt.to("homepage_tab",selectedTabPosition == 0 ? "post" : "comment");
            pairs[4] = TuplesKt.to("enter_type",selectByPageSwipe  ? "swipe" : "click");
            // is_locked is 1 only on the comment tab when the loading value is exactly false; true
            // or null gives 0.
            pairs[5] = TuplesKt.to("is_locked", selectedTabPosition == 1 && Intrinsics.areEqual(fragment.getViewModel().getLoading().getValue(), false) ? 1 : 0);
            final Map<String, Object> map = MapsKt.mapOf(pairs);
            new AnalyticsEvent("homepage_tab_click", map, null, null, null, 28, null).report();
        }

        this.ignoreNextSelect = false;
    }
}
