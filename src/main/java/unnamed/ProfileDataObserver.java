/*
 * Builds the profile page's tab pager the first time a non-null profile arrives from LiveData. It
 * fills the delegate's shared ProfileTabAdapter with a fixed post tab and comment tab and attaches
 * it to the feed ViewPager. It selects the comment tab by default when the user has comments but
 * no posts. It then reports an enter_homepage analytics event naming the chosen tab and links the
 * TabLayout to the pager. Later emissions find the adapter already set and do nothing, so setup
 * and the event happen once per pager.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.common.bean.ProfileBean;
import com.bytedance.common.bean.ProfileTabs;
import com.bytedance.common.util.FragmentExtKt;

import java.util.List;
import java.util.Map;

public final class ProfileDataObserver<T> implements Observer<ProfileBean> {
    public final void onChanged(ProfileBean bean) {
        if (bean != null) {
            AppLogger3.INSTANCE.logDebug("LDY", new ProfileDataLogMessage(bean));
            ViewPager feedPager = profileBinding.profileFeedVp;
            Intrinsics.checkNotNullExpressionValue(feedPager,"profileFeedVp");
            // The pager's adapter is the run-once guard; it is null only before the first setup.
            if (feedPager.getAdapter() == null) {
                // 为ViewPager配置适配器
                ViewPager feedPager2 = profileBinding.profileFeedVp;
                Intrinsics.checkNotNullExpressionValue(feedPager2,"profileFeedVp");
                // getTabAdapter creates the adapter on its first call, reading the profile
                // LiveData's value at that moment.
                ProfileTabAdapter tabAdapter = delegate.getTabAdapter();
                // Clearing first leaves the adapter's list holding exactly the two tabs built
                // below, even if it already had entries.
                tabAdapter.getTabs().clear();
                final List<ProfileTabs> tabs = tabAdapter.getTabs();

                final ProfileTabs[] profileTabsArray = new ProfileTabs[2];

                // Index 0 is the post tab and index 1 the comment tab. setCurrentItem(1) below and
                // TabSelectionTracker's position-to-name mapping both rely on this order.
                for (int i=0;i<2;++i) {
                    String tabId;
                    String showName;
                    if (i == 0) {
                        tabId = "post";
                        showName = ContextExtKt.getStringRes(R.string.profile_post);
                    } else if (i == 1) {
                        tabId = "comment";
                        showName = ContextExtKt.getStringRes(R.string.comments_uppercase);
                    } else {
                        tabId = "";
                        showName = tabId;
                    }
                    final ProfileTabs profileTabs = new ProfileTabs(tabId, showName, true, true);
                    profileTabsArray[i] = profileTabs;
                }

                final List<ProfileTabs> fixedTabs = CollectionsKt.listOf(profileTabsArray);
                tabs.addAll(fixedTabs);

                feedPager2.setAdapter(tabAdapter);

                // 没有帖子但有评论时，自己的主页或评论Tab可见时默认选中评论Tab
                String homepageTab = "post";
                // Example: with 0 posts and 3 comments on one's own profile, the comment tab is
                // selected. On another user's profile it is selected only if the bean's tab list
                // has a "comment" tab marked visible. With 1 post, the post tab stays selected.
                if (bean.getPostsCount() == 0 && bean.getCommentCount() > 0) {
                    final long currentUserId = AppHolder.Companion.getInstance().getUserId_2();
                    long profileUserId = viewModel.getUserId();
                    boolean selectComment = true;
                    if (currentUserId != profileUserId) {
                        ProfileTabs commentTab = null;
                        for (ProfileTabs tab : bean.getTabs()) {
                            if (Intrinsics.areEqual(tab.getId(), "comment")) {
                                commentTab = tab;
                                break;
                            }
                        }
                        selectComment = commentTab != null && commentTab.getVisible();
                    }
                    if (selectComment) {
                        final ViewPager mFeedVp = profileBinding.profileFeedVp;
                        Intrinsics.checkNotNullExpressionValue(mFeedVp,"profileFeedVp");
                        mFeedVp.setCurrentItem(1);
                        homepageTab = "comment";
                    }
                }
                // 上报进入主页事件以及当前选中的Tab
                final String ownerType = viewModel.isOwnProfile().get() ? "own" : "other";
                final Pair<String, String> owner = TuplesKt.to("owner", ownerType);
                final String toUserId = String.valueOf(viewModel.getUserId());
                final Pair<String, String> idUserId = TuplesKt.to("to_user_id", toUserId);
                final Pair<String, String> homepageTabId = TuplesKt.to("homepage_tab", homepageTab);
                final Map<String, String> map = MapsKt.mapOf(owner, idUserId, homepageTabId);
                final AnalyticsEvent enterHomepage = new AnalyticsEvent("enter_homepage",map,
                        FragmentExtKt.getFragmentIntent(delegate.fragment),null,null,24,null);
                enterHomepage.report();
                // This runs after the adapter and current item are set, so the TabLayout builds
                // its tabs from the adapter and shows the already selected page.
                profileBinding.profileTabLyt.setupWithViewPager(profileBinding.profileFeedVp);
            }
        }
    }

    public ProfileDataObserver(ProfileBinding profileBinding, ProfileViewModel viewModel, ProfileTabDelegate delegate) {
        this.profileBinding = profileBinding;
        this.viewModel = viewModel;
        this.delegate = delegate;
    }

    public final ProfileBinding profileBinding;
    public final ProfileViewModel viewModel;
    public final ProfileTabDelegate delegate;
}
