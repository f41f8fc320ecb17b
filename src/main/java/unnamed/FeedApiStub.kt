/*
 * Gives FeedApi an implementation whose isNotReady answers true. Each member either does nothing
 * or returns an inert value: a bare fragment, an empty user list, an unattached plain View, a
 * LiveData holding false, or the fragment it was given. No state is kept, so calls are independent
 * of each other and of their order.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.feed.api.FeedApi
import com.bytedance.common.bean.CategoryBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.UserLiteBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.list.item.IListBothEnd
import com.bytedance.i18n.claymore.ClaymoreFilter

/**
 * The service table's first FeedApi slot. It is never ready, so lookups go on to FeedImpl; its own
 * members open nothing and hand out empty pages.
 */
class FeedApiStub : FeedApi, ClaymoreFilter {
    /**
     * Constant true; nothing here ever changes it.
     */
    override fun isNotReady(): Boolean = true

    override fun scrollCurrentFeedToTop() {
    }

    /**
     * Each call builds a new LiveData that already holds false. An observer sees false at once,
     * and no later value ever follows.
     */
    override fun refreshCurrentFeed(refreshType: String): MutableLiveData<Boolean> = MutableLiveData(false)

    override fun startImmersiveVideoPage(context: Context, feedBean: FeedBean, sourceCategoryName: String) {
    }

    /**
     * Returns the given fragment unchanged; no delegate is attached and the category id is
     * ignored.
     */
    override fun attachFeedEventDelegateForCouponPage(fragment: BaseFragment, categoryId: Long): BaseFragment = fragment

    override fun launchImmersiveFullscreenVideoPage(
        context: Context, feedBean: FeedBean, sourceCategoryName: String, targetOrientation: Int,
        enterFrom: String, position: String, lastVideoPlayType: Any
    ) {
    }

    override fun launchSubscribeRecommendPage(context: Context) {
    }

    override fun addRelatedFeed(
        listFragment: BaseRecyclerFragment<*>, recyclerView: RecyclerView, relatedTitleItem: IListBothEnd,
        relatedFeed: List<FeedBean>, detailFeedBean: FeedBean, insertToEnd: Boolean, adFeedBean: AdFeedBean?
    ) {
    }

    /**
     * A bare Fragment with no layout of its own, so the page it fills shows nothing. The category
     * argument is ignored, as it is in the other fragment factories below.
     */
    override fun newCategoryFeedFragment(category: CategoryBean): Fragment = Fragment()

    override fun newCategoryWaterFallFeedFragment(category: CategoryBean): Fragment = Fragment()

    /**
     * Returns an empty list at once, without suspending on any work.
     */
    override suspend fun loadFollowingUsers(): List<UserLiteBean> = emptyList()

    override fun newFollowFeedFragment(category: CategoryBean, followingUsers: List<UserLiteBean>): Fragment = Fragment()

    override fun newActionFeedFragment(actionType: ListTabType, sourceType: MediaType): Fragment = Fragment()

    override fun newLikeFeedFragment(): Fragment = Fragment()

    override fun newFavoriteFeedFragment(): Fragment = Fragment()

    override fun newPostFeedFragment(userId: Long): Fragment = Fragment()

    override fun newLiveFeedFragment(categoryBean: CategoryBean): Fragment = Fragment()

    override fun createAdView(
        parent: ViewGroup, adFeedBean: AdFeedBean?, eventTag: String, rit: String, showTopDivider: Boolean,
        autoPlay: Boolean, showMuteIcon: Boolean, showBottomDivider: Boolean, resetFlagWhenBindOrHide: Boolean,
        extraEventParams: Map<String, Any>, reportedSubmitLiveData: MutableLiveData<Unique>?
    ): View = View(parent.context)
}
