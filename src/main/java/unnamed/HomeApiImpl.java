/*
 * Implements HomeApi by creating the home and story fragments for a tab and exposing two shared
 * LiveData holders. The current tab id starts at 0, and the follow-tab live badge flag starts with
 * no value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.feed.api.FeedApi;
import com.bytedance.buzzvideo.home.api.HomeApi;
import com.bytedance.common.bean.MainTabBean;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import kotlinx.coroutines.CoroutineScope;

public final class HomeApiImpl implements HomeApi {
  public final MutableLiveData<Long> currentTabId = new MutableLiveData<Long>(
      Long.valueOf(0L)
  );

  public final MutableLiveData<Boolean> followLivingBadgeVisible = new MutableLiveData<Boolean>();

  @Override
  public Fragment newHomeFragment(MainTabBean mainTabBean) {
    // A null tab fails here, with the parameter name "tab".
    Intrinsics.checkNotNullParameter(mainTabBean, "tab");
    return MainTabFragment.Companion.newInstance(mainTabBean);
  }

  @Override
  public Fragment newStoryFragment(MainTabBean mainTabBean) {
    Intrinsics.checkNotNullParameter(mainTabBean, "tab");
    // Only the tab's first category is used, so an empty category list throws
    // IndexOutOfBoundsException.
    return ClaymoreServiceLoader.loadService(FeedApi.class).newCategoryWaterFallFeedFragment(mainTabBean.getCategoryList().get(0));
  }

  @Override
  public void fetchRedTipMsg(CoroutineScope coroutineScope) {
    Intrinsics.checkNotNullParameter(coroutineScope, "scope");
    // Defers to the interface's default implementation and passes this instance.
    DefaultImpls.fetchRedTipMsg(this, coroutineScope);
  }

  @Override
  public boolean exitEditCategoryModeIfNeed(Fragment fragment) {
    // Never handles the request; always reports that nothing was exited.
    return false;
  }

  @Override
  public MutableLiveData<Long> getCurrentTabId() {
    return currentTabId;
  }

  @Override
  public MutableLiveData<Boolean> getFollowTabLivingBadgeVisible() {
    return followLivingBadgeVisible;
  }
}
