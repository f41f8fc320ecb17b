/*
 * Shows an auto-scrolling banner pager in a profile tab header and reports which banner is shown.
 * bindProfileBanner observes the banner list from the popup service. On the first non-empty list
 * it inflates the header's view stub, stores the binding and the list, and hands the list to
 * bindBanners. registerViewPagerDelegate ties BannerStartAction and BannerStopAction to the
 * fragment's resume and pause. startBanner and stopBanner do nothing until bannerInflated is true,
 * and bannerBinding must be assigned before that flag is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.buzzvideo.popup.api.PopupApi;
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileTabContract;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.ArrayList;
import java.util.List;

public final class ProfileBannerTab implements ProfileTabContract.IViewPager {

    /**
     * Holds a copy of the inflated list, which reportCurrentBanner reads to map the pager position
     * back to a banner.
     */
    public final List<BannerBean> bannerList = new ArrayList<>();
    /**
     * Becomes true right after bannerBinding is assigned and is never reset, so bindProfileBanner
     * only does its setup until the first inflation.
     */
    public boolean bannerInflated;
    public ProfileTabBannerLayoutBinding bannerBinding;

    @Override
    public void bindProfileBanner(ProfileTabFragment fragment) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(fragment, "$this$bindProfileBanner");
            if (bannerInflated) {
                return;
            }
            // Auto-scroll is stopped through the fragment before the banner source is observed.
            fragment.stopBanner(fragment);
            final LiveData<List<BannerBean>> data = ClaymoreServiceLoader.loadService(PopupApi.class).showProfileBanner();
            // A null LiveData leaves the banner uninflated, so a later call tries again.
            if (data != null) {
                data.observe(fragment.getViewLifecycleOwner(), new Observer<List<BannerBean>>() {
                    @Override
                    public void onChanged(List<BannerBean> list) {
                        ProfileTabHeaderLayoutBinding binding = fragment.getBinding().profileTabHeader.getBinding();
                        Intrinsics.checkNotNullExpressionValue(list, "bannerList");
                        // Empty lists are ignored. Once the stub is inflated, later emissions
                        // change nothing, so only the first non-empty list is ever shown.
                        if (!list.isEmpty()) {
                            ViewStubProxy viewStubProxy = binding.profileTabBannerViewStub;
                            Intrinsics.checkNotNullExpressionValue(viewStubProxy, "profileTabHeaderLyt.profileTabBannerViewStub");
                            if (!viewStubProxy.isInflated()) {
                                bannerList.clear();
                                bannerList.addAll(list);
                                ViewStubProxy stubProxy = binding.profileTabBannerViewStub;
                                Intrinsics.checkNotNullExpressionValue(stubProxy, "profileTabHeaderLyt.profileTabBannerViewStub");
                                ViewStub viewStub = stubProxy.getViewStub();
                                // A null stub skips inflation and leaves bannerInflated false.
                                if (viewStub != null) {
                                    ProfileTabBannerLayoutBinding inflated = ProfileTabBannerLayoutBinding.bind(viewStub.inflate());
                                    Intrinsics.checkNotNullExpressionValue(inflated, "ProfileTabBannerLayoutBinding.bind(it.inflate())");
                                    bannerBinding = inflated;
                                    // The flag is set only after the binding is stored, so
                                    // startBanner and stopBanner never see the flag without a
                                    // binding.
                                    bannerInflated = true;
                                    bindBanners(list);
                                }
                            }
                        }
                    }
                });
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Installs a selection listener that holds this list. It shows the dot indicator and mask only
     * for two or more banners: 3 banners give 3 dots, while 1 banner hides both. It returns
     * whatever the pager's updateBannerData returns.
     */
    public final boolean bindBanners(List<BannerBean> list) {
        ProfileTabBannerLayoutBinding binding = bannerBinding;
        // Calling this before inflation throws, the same way an uninitialized Kotlin lateinit
        // property would.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
            throw null;
        }
        binding.profileTabBanner.setItemSelectListener(new BannerItemListener(binding, this, list));
        if (list.size() > 1) {
            binding.profileTabBannerIndicator.setDotCount(list.size());
            View indicator = binding.profileTabBannerIndicator;
            Intrinsics.checkNotNullExpressionValue(indicator, "profileTabBannerIndicator");
            indicator.setVisibility(View.VISIBLE);
            View mask = binding.profileTabBannerMaskV;
            Intrinsics.checkNotNullExpressionValue(mask, "profileTabBannerMaskV");
            mask.setVisibility(View.VISIBLE);
        } else {
            View indicator = binding.profileTabBannerIndicator;
            Intrinsics.checkNotNullExpressionValue(indicator, "profileTabBannerIndicator");
            indicator.setVisibility(View.GONE);
            View mask = binding.profileTabBannerMaskV;
            Intrinsics.checkNotNullExpressionValue(mask, "profileTabBannerMaskV");
            mask.setVisibility(View.GONE);
        }
        return binding.profileTabBanner.updateBannerData(list);
    }

    public final void reportBanner(String id, String title) {
        // Null or empty ids are not reported.
        if (id == null || id.length() == 0) {
            return;
        }
        FollowTracker.INSTANCE.reportBannerShow(id, title);
    }

    public final void reportCurrentBanner() {
        BannerBean item = null;
        // With several banners, the pager position is shifted down by one to index the list.
        // Position 3 reports bannerList[2], and position 0 gives index -1, which getOrNull turns
        // into null, so nothing is reported.
        if (bannerList.size() > 1) {
            List<BannerBean> list = bannerList;
            ProfileTabBannerLayoutBinding binding = bannerBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
                throw null;
            }
            ViewPager pager = binding.profileTabBanner;
            Intrinsics.checkNotNullExpressionValue(pager, "bannerBinding.profileTabBanner");
            item = kotlin.collections.CollectionsKt.getOrNull(list, pager.getCurrentItem() - 1);
        } else if (bannerList.size() == 1) {
            item = kotlin.collections.CollectionsKt.firstOrNull(bannerList);
        }
        if (item != null) {
            reportBanner(String.valueOf(item.getId()), item.getTitle());
        }
    }


    @Override
    public void registerViewPagerDelegate(ProfileTabFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$registerViewPagerDelegate");
        // Auto-scroll starts on resume and stops on pause, and the view lifecycle observer uses
        // the fragment itself as its lifecycle owner.
        ActivityLifecycleHelper.doOnResume(fragment, new BannerStartAction(fragment));
        fragment.getViewLifecycleOwnerLiveData().observe(
            fragment,
            new BannerLifecycleObserver<>(fragment, fragment)
        );
        ActivityLifecycleHelper.doOnPause(fragment, new BannerStopAction(fragment));
    }

    @Override
    public void startBanner(ProfileTabFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$startBanner");
        if (bannerInflated) {
            ProfileTabBannerLayoutBinding binding = bannerBinding;
            if (binding != null) {
                binding.profileTabBanner.startAutoScroll();
                // Each start reports the banner currently in view, so restarting after a stop
                // reports it again.
                reportCurrentBanner();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
                throw null;
            }
        }
    }


    @Override
    public void stopBanner(ProfileTabFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$stopBanner");
        if (bannerInflated) {
            ProfileTabBannerLayoutBinding binding = bannerBinding;
            if (binding != null) {
                // Before inflation there is no pager, so stopping is a no-op.
                binding.profileTabBanner.stopAutoScroll();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
                throw null;
            }
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type only lets callers write throw, since this method never
        // returns.
        throw (T) thrown;
    }
}
