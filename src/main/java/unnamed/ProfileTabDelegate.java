/*
 * Owns the profile page's tab adapter and wires the tab UI and data observers for a
 * ProfileFragment. registerTabDelegate stores the fragment and watches its view lifecycle owner
 * through ViewLifecycleObserver. setupTabs, observeLiveData and the adapter factory all read that
 * fragment, so registerTabDelegate must come first. observeLiveData also needs the fragment's view
 * to exist, because getViewLifecycleOwner requires one. The adapter is created once, lazily, and
 * shared with ProfileDataObserver, which fills and attaches it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileContract;
import com.bytedance.common.bean.ProfileBean;
import com.bytedance.common.bean.ProfileTabs;
import com.bytedance.common.util.FragmentExtKt;
import com.google.android.material.tabs.TabLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ProfileTabDelegate implements ProfileContract.ITab {
    /**
     * Built on the first getTabAdapter call from the fragment's state at that moment. Later
     * profile changes do not alter the userId, comment flag or count passed here.
     */
    public final Lazy tabAdapterLazy = kotlin.LazyKt.lazy(new Function0<ProfileTabAdapter>() {
        @Override
        public final ProfileTabAdapter invoke() {
            final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "fragment.childFragmentManager");
            final long userId = fragment.getViewModel().getUserId();
            final ProfileBean profile = fragment.getViewModel().getProfile().getValue();
            // 没有评论Tab或评论Tab可见时显示评论
            boolean showCommentInHomepage = true;
            if (profile != null) {
                final Iterable<ProfileTabs> tabs = profile.getTabs();
                if (tabs != null) {
                    ProfileTabs commentTab = null;
                    for (ProfileTabs tab : tabs) {
                        if (Intrinsics.areEqual(tab.getId(), "comment")) {
                            commentTab = tab;
                            break;
                        }
                    }
                    showCommentInHomepage = commentTab == null || commentTab.getVisible();
                }
            }
            final ProfileBean profile2 = fragment.getViewModel().getProfile().getValue();
            // A missing profile counts as zero comments.
            final int commentCount = profile2 != null ? profile2.getCommentCount() : 0;
            return new ProfileTabAdapter(childFragmentManager,userId,showCommentInHomepage,commentCount);
        }
    });

    public ProfileFragment fragment;

    public ProfileTabDelegate() {
    }

    public final ProfileTabAdapter getTabAdapter() {
        // Reading the lazy value needs fragment to be set, so this is valid only after
        // registerTabDelegate.
        return (ProfileTabAdapter) tabAdapterLazy.getValue();
    }

    @Override
    public void registerTabDelegate(ProfileFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment,"$this$registerTabDelegate");
        this.fragment = fragment;
        final LiveData<LifecycleOwner> viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
        final Observer<LifecycleOwner> observer = new ViewLifecycleObserver(fragment,this);
        // The observer is tied to the fragment's lifecycle rather than the view's, so it stays
        // registered as the view is destroyed and recreated.
        viewLifecycleOwnerLiveData.observe(fragment, observer);
    }

    public final void setupTabs() {
        // 设置tab的一些参数
        ViewPager feedPager = fragment.getBinding().profileFeedVp;
        Intrinsics.checkNotNullExpressionValue(feedPager,"binding.profileFeedVp");
        TabLayout tabLayout = fragment.getBinding().profileTabLyt;
        Intrinsics.checkNotNullExpressionValue(tabLayout,"binding.profileTabLyt");
        // The tracker also registers its own page listener on this same pager in its constructor.
        tabLayout.addOnTabSelectedListener(new TabSelectionTracker(fragment,tabLayout));
        FragmentExtKt.requestDisallowInterceptOfParentSideSlip(fragment, feedPager);
        feedPager.addOnPageChangeListener(new PageChangeListener());
    }

    public final void observeLiveData() {
        // 观察数据的变化
        final ProfileBinding profileBinding = fragment.getBinding();
        final ProfileViewModel profileViewModel = fragment.getViewModel();
        // Both observers are scoped to the view lifecycle owner, so LiveData removes them when the
        // view is destroyed, and a call for a new view adds fresh ones.
        profileViewModel.getProfile().observe(fragment.getViewLifecycleOwner(), new ProfileDataObserver(profileBinding, profileViewModel, this));
        profileViewModel.getLoading().observe(fragment.getViewLifecycleOwner(), new TabLockStateObserver(profileBinding));
    }
}
