/*
 * Implements FeedApi by handing each call to feed helpers, activities and fragment factories, and
 * by signalling the current feed through LiveData in the companion object. Ad views, related feeds
 * and coupon-page tracking are passed on to helper objects. Launching the immersive or fullscreen
 * page first posts an enter event on the default EventBus and then starts the activity. Refresh
 * and scroll-to-top requests are posted to shared LiveData that observers can watch, and
 * refreshCurrentFeed returns the LiveData that carries the refresh result.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.feed.api.FeedApi
import com.bytedance.buzzvideo.feed.impl.ui.immersive.ImmersiveFeedVideoActivity
import com.bytedance.buzzvideo.feed.impl.ui.immersive.fullscreen.ImmersiveFullscreenFeedActivity
import com.bytedance.buzzvideo.feed.impl.ui.subscribe.RecommendFollowListActivity
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.common.bean.CategoryBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.UserLiteBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.list.item.IListBothEnd
import org.greenrobot.eventbus.EventBus
import org.json.JSONException

/**
 * Holds no instance state: all shared state lives in the companion, so every FeedImpl instance
 * reads and writes the same LiveData objects.
 */
class FeedImpl : FeedApi {
    /**
     * When the caller passes no reportedSubmitLiveData, a new MutableLiveData is supplied so the
     * helper still gets a target, though no caller holds a reference to it.
     */
    @Throws(JSONException::class)
    override fun createAdView(
        parent: ViewGroup,
        adFeedBean: AdFeedBean?,
        eventTag: String,
        rit: String,
        showTopDivider: Boolean,
        autoPlay: Boolean,
        showMuteIcon: Boolean,
        showBottomDivider: Boolean,
        resetFlagWhenBindOrHide: Boolean,
        extraEventParams: Map<String, Any>,
        reportedSubmitLiveData: MutableLiveData<Unique>?
    ): View =
        // Without an ad bean no ad view is built, and an empty view stands in its place.
        AdTypeUtil.createAdView(
            parent,
            adFeedBean,
            eventTag,
            rit,
            showTopDivider,
            showBottomDivider,
            autoPlay,
            showMuteIcon,
            resetFlagWhenBindOrHide,
            extraEventParams,
            reportedSubmitLiveData ?: MutableLiveData()
        ) ?: View(parent.context)

    override fun launchSubscribeRecommendPage(context: Context) =
        RecommendFollowListActivity.LAUNCHER.launch(context)

    /**
     * Suspends on the subscribed-list request for the current user id; an unsuccessful response,
     * or one with no data or no items, yields an empty list.
     */
    override suspend fun loadFollowingUsers(): List<UserLiteBean> =
        NetworkConfig.iClient.getAsync<PageResponse<UserLiteBean>>(
            "subscription/subscribed_list",
            mapOf("user_id" to AppHolder.getInstance().userId),
            -1,
            null
        )
            .takeIf { it.isSuccess }
            ?.data
            ?.items
            ?: emptyList()

    override fun attachFeedEventDelegateForCouponPage(
        fragment: BaseFragment,
        bundleId: Long
    ): BaseFragment {
        // The tracker is attached to the given fragment and that same instance is returned, so a
        // caller can wrap the fragment inline while creating it.
        CategoryEventTracker.attachTo(
            fragment,
            bundleId
        )
        return fragment
    }

    override fun launchImmersiveFullscreenVideoPage(
        context: Context,
        feedBean: FeedBean,
        sourceCategoryName: String,
        targetOrientation: Int,
        enterFrom: String,
        position: String,
        lastVideoPlayType: Any
    ) {
        // The enter event, keyed by the feed's groupId, is posted before the activity is started,
        // so subscribers on the default bus learn of the fullscreen entry ahead of the launch.
        EventBus.getDefault().post(
            VideoApi.FullscreenEvent(VideoApi.FullscreenEvent.EventType.FULLSCREEN_ENTER, feedBean.groupId)
        )
        ImmersiveFullscreenFeedActivity.start(
            context,
            feedBean,
            sourceCategoryName,
            targetOrientation,
            enterFrom,
            position,
            lastVideoPlayType
        )
    }

    override fun addRelatedFeed(
        listFragment: BaseRecyclerFragment<*>,
        recyclerView: RecyclerView,
        relatedTitleItem: IListBothEnd,
        relatedFeed: List<FeedBean>,
        detailFeedBean: FeedBean,
        hasTopCategoryList: Boolean,
        bean: AdFeedBean?
    ) {
        // Every argument, including a null ad bean, is passed on unchanged.
        RelatedFeedHelperForA.addRelatedFeed(
            listFragment,
            recyclerView,
            relatedTitleItem,
            relatedFeed,
            detailFeedBean,
            hasTopCategoryList,
            bean
        )
    }

    override fun startImmersiveVideoPage(
        context: Context, feedBean: FeedBean, sourceCategoryName: String
    ) {
        // Same order as the fullscreen launch: the IMMERSIVE_ENTER event for this groupId goes out
        // before the activity starts.
        EventBus.getDefault().post(
            VideoApi.FullscreenEvent(VideoApi.FullscreenEvent.EventType.IMMERSIVE_ENTER, feedBean.groupId)
        )
        ImmersiveFeedVideoActivity.start(context, feedBean, sourceCategoryName)
    }

    override fun newCategoryFeedFragment(category: CategoryBean): Fragment =
        CategoryFeedFragment.newInstance(category)

    override fun newCategoryWaterFallFeedFragment(category: CategoryBean): Fragment =
        WaterFallFeedFragment.newCategoryFallFragment(category)

    override fun newLiveFeedFragment(categoryBean: CategoryBean): Fragment =
        LiveFeedFragment.newInstance(
            categoryBean
        )

    override fun newFollowFeedFragment(category: CategoryBean, followingUsers: List<UserLiteBean>): Fragment =
        SubscribeFeedFragment.newSubscribeFragment(
            category,
            followingUsers
        )

    override fun newPostFeedFragment(categoryBeanId: Long): Fragment =
        UserFeedFragment.newInstance(
            categoryBeanId
        )

    override fun newActionFeedFragment(actionType: ListTabType, sourceType: MediaType): Fragment =
        ActionFeedFragment.newInstance(
            actionType,
            sourceType
        )

    override fun newFavoriteFeedFragment(): Fragment = Fragment()

    override fun newLikeFeedFragment(): Fragment = Fragment()

    override fun refreshCurrentFeed(
        refreshType: String
    ): MutableLiveData<Boolean> {
        // A refresh that already reported its result gets a fresh LiveData for the next caller
        if (currentFeedRefreshLiveData.value != null) {
            currentFeedRefreshLiveData = MutableLiveData<Boolean>()
        }
        // postValue hands the value to the main thread, so two refresh requests posted before
        // delivery leave observers seeing only the later refresh type.
        refreshTypeLiveData.postValue(
            refreshType
        )
        // While the returned LiveData still has no value, repeated calls get the same instance.
        // For example, two refreshes requested before any result share one LiveData and are
        // answered by the same value.
        return currentFeedRefreshLiveData
    }

    /**
     * LiveData does not skip equal values, so posting true again after an earlier true still
     * notifies observers on each request.
     */
    override fun scrollCurrentFeedToTop() = scrollToTopLiveData.postValue(true)

    companion object {
        // Declared var because refreshCurrentFeed replaces it once it holds a result; a caller
        // holding an older reference never sees the replacement.
        var currentFeedRefreshLiveData = MutableLiveData<Boolean>()

        // Starts with no value, so observers receive nothing until the first refresh is requested.
        val refreshTypeLiveData = MutableLiveData<String>()
        // Starts false; scrollCurrentFeedToTop only ever posts true.
        val scrollToTopLiveData = MutableLiveData(false)

        val nullableFlagLiveData = MutableLiveData<Boolean?>(null)

        val flagLiveData = MutableLiveData(false)
    }
}
