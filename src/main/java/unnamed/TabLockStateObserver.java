/*
 * Watches the loading flag and updates the end drawable on the comment tab's label. For each tab
 * it looks up the entry at the same index in the pager's ProfileTabAdapter, and only the entry
 * whose id is "comment" is changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.common.bean.ProfileTabs;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * 根据状态为评论Tab显示或清除锁图标
 */
public final class TabLockStateObserver<T> implements Observer<Boolean> {
    @Override
    public final void onChanged(Boolean isDataLoading) {

        TabLayout tabLayout = profileBinding.profileTabLyt;
        Intrinsics.checkNotNullExpressionValue(tabLayout,"profileTabLyt");
        final int tabCount = tabLayout.getTabCount();
        for (int i=0;i<tabCount;++i) {
            com.google.android.material.tabs.TabLayout.Tab tab = profileBinding.profileTabLyt.getTabAt(i);
            if (tab != null) {

                ViewPager feedPager = profileBinding.profileFeedVp;
                Intrinsics.checkNotNullExpressionValue(feedPager,"profileFeedVp");
                PagerAdapter adapter = feedPager.getAdapter();
                // Any other adapter type, a missing adapter or an index past the end of the list
                // gives a null id, so that tab is left alone.
                if (!(adapter instanceof ProfileTabAdapter)) {
                    adapter = null;
                }
                ProfileTabAdapter tabAdapter = (ProfileTabAdapter) adapter;
                final List<ProfileTabs> tabs = tabAdapter != null ? tabAdapter.getTabs() : null;
                final ProfileTabs tabAtPosition = tabs != null ? kotlin.collections.CollectionsKt.getOrNull(tabs, i) : null;
                final String id = tabAtPosition != null ? tabAtPosition.getId() : null;
                if (Intrinsics.areEqual(id, "comment")) {
                    // Only an exact false sets the lock. True and null both clear it, which is the
                    // same rule TabSelectionTracker uses for is_locked.
                    if (Intrinsics.areEqual(isDataLoading, false)) {
                        // The not-null check throws if the tab's view has no child with this id.
                        TextView bindingModelTextView = tab.view.findViewById(android.R.id.text1);
                        Intrinsics.checkNotNullExpressionValue(bindingModelTextView, "view.textView");
                        ViewUtilsKt.setDrawableEndResource(bindingModelTextView, R.drawable.profile_lock_sel, 0);
                    } else {
                        final TextView textView = tab.view.findViewById(android.R.id.text1);
                        Intrinsics.checkNotNullExpressionValue(textView, "view.textView");
                        ViewUtilsKt.setDrawableEnd(textView, null, 0);
                    }
                }
            }

        }
    }

    public TabLockStateObserver(ProfileBinding profileBinding) {

        this.profileBinding = profileBinding;
    }

    public final ProfileBinding profileBinding;
}
