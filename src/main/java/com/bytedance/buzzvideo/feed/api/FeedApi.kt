/*
 * Declares the feed module's entry points for other code. These cover refreshing and scrolling the
 * current feed, launching immersive, fullscreen and subscribe-recommend pages, and creating the
 * fragments for each feed kind. They also cover inserting related items into a list and building
 * ad views. loadFollowingUsers is the only suspend call, and its result matches the followingUsers
 * parameter of newFollowFeedFragment.
 */
package com.bytedance.buzzvideo.feed.api

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.common.bean.CategoryBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.UserLiteBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.list.item.IListBothEnd

import org.json.JSONException

import unnamed.BaseFragment
import unnamed.BaseRecyclerFragment
import unnamed.ListTabType
import unnamed.MediaType

interface FeedApi {

    fun scrollCurrentFeedToTop()

    /**
     * Callers that omit refreshType get "auto". The returned MutableLiveData<Boolean> can be
     * observed by the caller.
     */
    fun refreshCurrentFeed(refreshType: String = "auto"): MutableLiveData<Boolean>

    fun startImmersiveVideoPage(
            context: Context,
            feedBean: FeedBean,
            sourceCategoryName: String
    )

    fun attachFeedEventDelegateForCouponPage(fragment: BaseFragment, categoryId: Long): BaseFragment

    /**
     * lastVideoPlayType is typed Any, so the compiler does not check what kind of value is passed.
     */
    fun launchImmersiveFullscreenVideoPage(
            context: Context,
            feedBean: FeedBean,
            sourceCategoryName: String,
            targetOrientation: Int,
            enterFrom: String,
            position: String,
            lastVideoPlayType: Any
    )

    fun launchSubscribeRecommendPage(context: Context)

    /**
     * adFeedBean may be null, while relatedFeed, detailFeedBean and the list views are all
     * non-null.
     */
    fun addRelatedFeed(
            listFragment: BaseRecyclerFragment<*>,
            recyclerView: RecyclerView,
            relatedTitleItem: IListBothEnd,
            relatedFeed: List<FeedBean>,
            detailFeedBean: FeedBean,
            insertToEnd: Boolean,
            adFeedBean: AdFeedBean?
    )

    /**
     * create value of [Fragment].
     */
    fun newCategoryFeedFragment(category: CategoryBean): Fragment

    /**
     * create value of [Fragment].
     */
    fun newCategoryWaterFallFeedFragment(category: CategoryBean): Fragment

    /**
     * As a suspend function, it can only be called from a coroutine or from another suspend
     * function.
     */
    suspend fun loadFollowingUsers(): List<UserLiteBean>

    /**
     * create value of [Fragment].
     */
    fun newFollowFeedFragment(category: CategoryBean, followingUsers: List<UserLiteBean>): Fragment

    /**
     * create value of [Fragment].
     */
    fun newActionFeedFragment(actionType: ListTabType, sourceType: MediaType): Fragment

    /**
     * create value of [Fragment].
     */
    fun newLikeFeedFragment(): Fragment

    /**
     * create value of [Fragment].
     */
    fun newFavoriteFeedFragment(): Fragment

    /**
     * create value of [Fragment].
     */
    fun newPostFeedFragment(userId: Long): Fragment

    fun newLiveFeedFragment(categoryBean: CategoryBean): Fragment

    @Throws(JSONException::class)
    fun createAdView(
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
    ): View

    /**
     * This is a named companion with no members, so FeedApi.FeedApiHolder can serve as a receiver
     * for extension functions declared elsewhere.
     */
    companion object FeedApiHolder

}
