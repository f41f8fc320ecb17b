/*
 * Shows a detail page for a video feed item and wires it to a view model that loads the item and
 * keeps its counters in step with app-wide events. The fragment holds no view logic of its own:
 * each screen area is handled by a delegate. The delegates are wired in onViewCreated with this
 * fragment and the shared view model. The view model first shows a cached bean, then loads fresh
 * data by group id with a timeout. After that it keeps comment, like, dislike, favor and follow
 * state current from EventBus events, writing both LiveData and detailVideoPlayModel.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.bytedance.buzzvideo.detail.impl.R
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.common.util.finishActivity
import com.bytedance.common.util.requireIntent
import com.bytedance.common.widget.SwipeDismissLayout
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlin.math.max
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Each contract interface is implemented by a delegate object created with the fragment. The
 * delegates get their context only through the init calls in onViewCreated, so those calls must
 * run before any of them is used.
 */
@SuppressLint("FragmentCreate")
class DetailVideoFragment: BaseBindingFragment(),
    DetailContract.Video.IView by DetailVideoViewDelegate(),
    DetailContract.UserInfo.IView by UserInfoViewDelegate(),
    DetailContract.Content.IView by DetailContentViewDelegate(),
    DetailContract.BottomBar.IView by BottomBarDelegate(),
    DetailContract.Guide.IView by GuideDelegate(),
    DetailContract.Push by PushDelegate(),
    DetailContract.Ad.IView by AdViewDelegateImpl(),
    DetailContract.Transition by DetailDragDownTransition() {

    override fun getLayoutResId(): Int {
        return R.layout.detail_video_fragment
    }

    /**
     * The factory reads the bean that newInstance stored through FeedBean.putInstance, so
     * newInstance must run before this lazy property is first read. toCommentSection is true when
     * jump_comment is set or comment_id parses to a long above zero. For example, "42" gives true,
     * while "abc" falls back to 0 and gives false.
     */
    override val viewModel : DetailVideoViewModel by viewModels {
        DetailVideoViewModel.DetailVideoViewModelFactory(
            FeedBean.takeInstance(),
            arguments?.getLongOpt("group_id") ?: 0L,
            arguments?.getBooleanOpt("enable_detail_video_play", true) ?: true,
            arguments?.getBooleanOpt("jump_comment") == true
                    || requireIntent().getStringExtra("comment_id")
                ?.toLongOrNull() ?: 0 > 0
        )
    }

    override fun getLoadViewModel(): LoadViewModel = viewModel

    /**
     * Narrows the base class binding to this layout's generated type; initBinding supplies the
     * instance.
     */
    override val binding: DetailVideoFragmentBinding
        get() = super.binding as DetailVideoFragmentBinding

    override fun initBinding(view: View) = DetailVideoFragmentBinding.bind(view)

    /**
     * Adds the common event fields of the loaded bean to the result intent, but only once detail
     * data exists. Before that the base intent is returned unchanged.
     */
    override fun buildResultIntent(): Intent {
        return super.buildResultIntent().apply {
            (viewModel.getDetailFeedBean().value)?.let {
                ImmersiveCategoryKt.packCommonEvent(this, it)
            }
        }
    }

    override fun onDragStart(direction: Int) {
        onDragDownStart(this, direction)
    }

    /**
     * The fullscreen exit event is posted for every direction. Direction 4 reports the back event
     * before the base dismiss runs. Direction 1 starts the transition finish first and reports
     * afterwards. Any other code only posts the event.
     */
    override fun onDragDismiss(layout: SwipeDismissLayout, direction: Int) {
        EventBus.getDefault().post(VideoApi.FullscreenEvent(VideoApi.FullscreenEvent.EventType.DETAIL_EXIT))
        // direction codes are the ones reported by SwipeDismissLayout
        when (direction) {
            4 -> {
                reportBackEvent("slide_left")
                super.onDragDismiss(layout, direction)
            }
            1 -> {
                finishFragmentAfterTransition(this)
                reportBackEvent("slide_down")
            }
        }
    }

    /**
     * The base reset runs first, then the drag-down delegate resets its own transition state.
     */
    override fun onDragReset(layout: SwipeDismissLayout) {
        super.onDragReset(layout)
        onDragDownReset(this)
    }

    /**
     * The base class must create the binding before binding.detailVideoContainer and the ad
     * containers are read. The data-binding variables are set last, so the layout binds to a view
     * model whose delegates are already wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerPushDelegate(this)
        initVideoViewDelegate(this, binding.detailVideoContainer, binding.detailPostPathAd, viewModel)
        initDetailDraggableLayout(this)
        initUserInfoViewDelegate(this, viewModel)
        initContentViewDelegate(this, viewModel)
        initBottomBarViewDelegate(this, viewModel)
        initGuideViewDelegate(this)
        initAdViewDelegate(this, viewModel, binding.detailAd.mTtAdContainer, binding.detailAd.mTtAdContainerTwo)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            vm = this@DetailVideoFragment.viewModel
            fragment = this@DetailVideoFragment
            showShareBtn = ClaymoreServiceLoader.loadService(SettingApi::class.java).detailSetting.showToolbarShare()
        }
    }

    override fun onInterceptDragEvent(ev: MotionEvent, direction: Int): Boolean {
        return onInterceptDragDownEvent(this, direction)
    }

    /**
     * Only direction 1 goes to the drag-down transition's rule; every other direction keeps the
     * base behaviour.
     */
    override fun shouldInterceptDragEvent(ev: MotionEvent, direction: Int): Boolean {
        return when (direction) {
            1 -> {
                shouldInterceptDragDownEvent(this, ev, direction)
            }
            else -> super.shouldInterceptDragEvent(ev, direction)
        }
    }

    /**
     * The back is reported as system_back before the press is handled, even if the comment child
     * consumes it.
     */
    override fun onBackPressed(): Boolean {
        reportBackEvent("system_back")
        return handleBackPress()
    }

    /**
     * Reports the stay time, measured as the wall-clock time since activeStartTime, each time the
     * page pauses.
     */
    override fun onPause() {
        super.onPause()
        StayPageReporter.INSTANCE.reportStayPage(buildResultIntent(), System.currentTimeMillis() - activeStartTime, requireContext())
    }

    /**
     * The comment detail child gets the back press first. If it does not consume it, the page
     * exits. When the page came from a new intent, the shared-transition flag is cleared and the
     * whole activity is finished. Otherwise only the fragment finishes after its transition.
     * Either way this returns true.
     */
    fun handleBackPress(): Boolean {
        val commentFragment = childFragmentManager.findFragmentByTag("comment_detail")
        if (commentFragment is BaseFragment && commentFragment.onBackPressed()) {
            return true
        }
        onBackPress(this)
        EventBus.getDefault().post(VideoApi.FullscreenEvent(VideoApi.FullscreenEvent.EventType.DETAIL_EXIT))
        if (requireIntent().getBooleanExtra("IS_FROM_NEW_INTENT", false)) {
            requireIntent().apply {
                putExtra("IS_HAVE_SHARED_TRANSITION", false)
            }
            finishActivity()
        } else {
            finishFragmentAfterTransition(this)
        }
        return true
    }

    fun onBackIconClick() {
        reportBackEvent("back_icon")
        handleBackPress()
    }

    /**
     * Reports only when the enter category is video and the foreground activity is its task root.
     * A null activity counts as not root. A activity that is not an AppCompatActivity gives a null
     * state, which is not DESTROYED, so it is still reported.
     */
    fun reportBackEvent(backMethod: String) {
        if (getEnterCategory() == "video") {
            // only reported when the detail page is the root of its task
            if (AppFrontBackHelper.activity?.isTaskRoot.unboxBooleanOrDefault()) {
                val state = (AppFrontBackHelper.activity as? AppCompatActivity)?.lifecycle?.currentState
                if (state != Lifecycle.State.DESTROYED) {
                    AnalyticsEvent(
                        "back_feed_from_detail",
                        mutableMapOf<String, Any>("back_method" to backMethod),
                        Intent(buildResultIntent()), null, null
                    ).report()
                }
            }
        }
    }

    /**
     * groupId is a var because onExitFromFullscreen can switch this model to another item, after
     * which a refresh loads that item.
     */
    class DetailVideoViewModel(cachedFeedBean: FeedBean?, private var groupId: Long, enableDetailVideoPLay: Boolean, toCommentSection: Boolean)
        : LoadViewModel(),
        DetailContract.Video.IModel by DetailVideoModel(),
        DetailContract.UserInfo.IModel by AuthorInfoModel(),
        DetailContract.Content.IModel by DetailContentModel(),
        DetailContract.BottomBar.IModel by BottomBarModel(),
        DetailContract.Ad.IModel by DetailAdModel() {

        /**
         * Holds the bean passed in by the fragment until the first successful remote load. Counts
         * from that load are copied into it, and then it is set to null.
         */
        private var feedBean = cachedFeedBean
        private val infoLoader = ArticleInfoLoader()

        /**
         * Yields the loaded bean only while the state is Data and null for any other state. The
         * JvmName keeps this property's getter from clashing on the JVM with the
         * getDetailFeedBean() override.
         */
        @Suppress("UNCHECKED_CAST")
        @get:JvmName("getDetailFeedBeanData")
        val detailFeedBean: LiveData<FeedBean?> = Transformations.map(stateLiveData) {
            (it as? Data<FeedBean>)?.data
        }

        /**
         * Links the user-info, content and bottom-bar models to the detail bean LiveData and seeds
         * the flags from the constructor arguments. It then subscribes this model to EventBus,
         * which drives the handlers below.
         */
        init {
            bindArticleInfoWithUserInfo(getDetailFeedBean())
            bindArticleInfoWithContent(getDetailFeedBean())
            bindArticleInfoWithBottomBar(getDetailFeedBean())
            getJumpToCommentSection().value = toCommentSection
            getEnableVideoPlay().value = enableDetailVideoPLay
            registerEventBus()
        }

        /**
         * Always reads true, and assignments are ignored.
         */
        override var refreshing: Boolean
            get() = true
            set(_) {}

        override fun getDetailFeedBean() = detailFeedBean

        /**
         * Starts a coroutine and returns at once, so callers do not wait for the remote load. The
         * cached bean is shown and recorded only if no video bean is set yet, so a refresh after
         * the first load goes straight to the remote fetch.
         */
        override suspend fun fetchData(refresh: Boolean, refreshType: String) {
            viewModelScope.launch(ExecutorHolder2.getFastMain()) {
                // show the cached bean right away, then refresh it from remote
                if (getVideoFeedBean().value == null && feedBean != null) {
                    getVideoFeedBean().value = feedBean
                    stateLiveData.value = Data(feedBean)
                    feedBean?.let { RecordDao.insertRecord(it) }
                }
                AdEventReporter.instance.reportRequest("003")
                fetchRemoteWithTimeOut()
            }
        }

        /**
         * A load that runs longer than millis, 8000 ms by default, is cancelled and the error view
         * is shown. Other exceptions are not caught here.
         */
        suspend fun fetchRemoteWithTimeOut(millis: Long = 8000) {
            try {
                withTimeout(millis) {
                    doLoadRemoteArticleInfo()
                }
            } catch (e: TimeoutCancellationException) {
                stateLiveData.value = errorView
            }
        }

        /**
         * Sets the page state from the remote result. A non-zero delete flag shows a
         * deleted-by-author error, success shows the data, and failure shows the error view. The
         * counts and related content below are copied only on success, and this happens whether or
         * not the item was deleted.
         */
        suspend fun doLoadRemoteArticleInfo() {
            val result = infoLoader.loadArticleInfo(groupId)
            stateLiveData.value = if (result.isSuccess) {
                if (result.data?.delete != 0) {
                    LoadError(message = AppHolder.crashReporter.getInstance().app.getString(R.string.article_was_deleted_by_author))
                } else {
                    // With no cached bean, the recording in fetchData has not happened yet, so the
                    // remote item is recorded here instead.
                    if (feedBean == null) {
                        result.data?.let {
                            RecordDao.insertRecord(it)
                        }
                    }
                    if (result.data?.groupId != getVideoFeedBean().value?.groupId) {
                        getVideoFeedBean().value = result.data
                    }
                    // Keeps the tracking info already on the shown bean by copying it onto the
                    // fresh result.
                    getVideoFeedBean().value?.trackingInfo?.let {
                        result.data?.trackingInfo = it
                    }
                    Data(result.data)
                }
            } else {
                errorView
            }

            if (result.isSuccess) {
                getAuthorFollowerCount().value = result.data?.author?.followersCount
                getAuthorPostCount().value = result.data?.author?.publishCount
                getAuthorFollowerCount().value?.let {
                    feedBean?.author?.followersCount = it
                }
                getAuthorPostCount().value?.let {
                    feedBean?.author?.publishCount = it
                }
                result.data?.commentCount?.let {
                    getCommentCount().value = it
                    feedBean?.commentCount = it
                }
                getAfterRelatedAd().value = result.data?.afterRelatedAd
                getRelatedFeed().value = result.data?.relatedFeed
                // Picks the first related item that is not article type 5 and has a non-empty
                // video URL. For example, given [type 5 with URL, type 1 without URL, type 1 with
                // URL], the third item is chosen.
                getRecommendFeedBeanAtVideoCompleted().value = result.data?.relatedFeed?.firstOrNull {
                    if (it.articleType == 5) {
                        false
                    } else it.video?.videoUrl.isNullOrEmpty().not()
                }
                getDetailAd().value = result.data?.commonNativeAd
                feedBean = null
            }
        }

        /**
         * This handler runs on the main thread, so LiveData is set directly. Events
         * arriving after the model is cleared are ignored.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCommentAdded(event: CommentAddEvent) {
            // Adds one to the comment count only when one is already known. It also asks the page
            // to jump to the comment section.
            if (isCleared()) return
            if (event.groupId == getDetailFeedBean().value?.groupId) {
                getCommentCount().value?.let {
                    getCommentCount().value = it + 1
                    detailVideoPlayModel?.apply {
                        commentCount.set(it + 1)
                    }
                }
                getJumpToCommentSection().postValue(true)
            }
        }

        /**
         * Lowers the count by the number of removed ids, never below zero. For example, a count of
         * 2 with 3 ids removed gives 0. This runs on a background thread, so LiveData is changed
         * through postValue.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        fun onCommentDelete(event: CommentRemovedEvent) {
            if (isCleared()) return
            if (event.groupId == getDetailFeedBean().value?.groupId && !event.commentIds.isNullOrEmpty()) {
                getCommentCount().value?.let {
                    val count = max(0, it - event.commentIds.size)
                    getCommentCount().postValue(count)
                    detailVideoPlayModel?.apply {
                        commentCount.set(count)
                    }
                }
            }
        }

        /**
         * Acts only when the first group id in the action matches the loaded item and the status
         * actually changes. This keeps a repeated event from updating the state twice.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        fun onFavorArticleChange(event: FavorArticleEvent) {
            if (isCleared()) return
            val value = getDetailFeedBean().value
            if (
                value != null
                && value.groupId == event.action.groupIds.first()
                && event.action.status != isFavored().value
            ) {
                isFavored().postValue(event.action.status)
                detailVideoPlayModel?.apply {
                    isFavored.set(event.action.status)
                }
            }
        }

        /**
         * A like adds one, and an unlike subtracts one but stops at zero. For example, a count of
         * 3 becomes 4 on like, while a count of 0 stays 0 on unlike. The status check stops
         * duplicate events from counting twice.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        fun onLikeArticleChange(event: LikeArticleEvent) {
            if (isCleared()) return
            if (
                getDetailFeedBean().value?.groupId in event.action.groupIds
                && event.action.status != isLiked().value
            ) {
                val status = event.action.status
                val number =
                    if (event.action.status) getLikeCount().value.orDefault(0) + 1 else max(
                        getLikeCount().value.orDefault(0) - 1,
                        0
                    )
                isLiked().postValue(status)
                getLikeCount().postValue(number)
                detailVideoPlayModel?.apply {
                    isLiked.set(status)
                    likeCount.set(number)
                }
            }
        }

        /**
         * Follows the same rule as likes, matching against itemIds and updating the dislike status
         * and count.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        fun onDislikeArticleChange(event: DislikeArticleEvent) {
            if (isCleared()) return
            if (
                getDetailFeedBean().value?.groupId in event.action.itemIds
                && event.action.status != isDisliked().value
            ) {
                val status = event.action.status
                val number =
                    if (event.action.status) getDislikeCount().value.orDefault(0) + 1 else max(
                        getDislikeCount().value.orDefault(0) - 1,
                        0
                    )
                isDisliked().postValue(status)
                getDislikeCount().postValue(number)
                detailVideoPlayModel?.apply {
                    isDisliked.set(status)
                    dislikeCount.set(number)
                }
            }
        }

        /**
         * Successful events that came from a request are skipped. A follow adds one follower and
         * an unfollow subtracts one, never below zero; nothing changes while the count is unknown.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        fun onFollowUserChange(event: FollowUserActionResult) {
            if (event.isFromRequest && event.success) {
                return
            }
            if (event.action.userId == getAuthorId()) {
                getAuthorIsFollowing().postValue(event.action.status)
                getAuthorFollowerCount().value?.let { count ->
                    getAuthorFollowerCount().postValue(
                        max(
                            if (event.action.status) count + 1 else count - 1,
                            0
                        )
                    )
                }
            }
        }

        /**
         * Successful events that came from a request are skipped. Otherwise, a matching item id
         * clears the favored flag.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onNotInterestedArticle(event: NotInterestedEvent) {
            if (event.success && event.isFromRequest) {
                return
            }
            if (groupId == event.action.feedBean.itemId) {
                isFavored().value = false
            }
        }

        /**
         * Acts only when the event's groupId is this page's item and the event's bean is a
         * different item. For example, with groupId 100, an event with groupId 100 and bean group
         * 200 switches this page to 200. It then turns off the comment jump, marks the intent
         * extras for clearing, and refreshes.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onExitFromFullscreen(event: FullscreenExitEvent) {
            if (groupId != event.feedBean.groupId && groupId == event.groupId) {
                getJumpToCommentSection().value = false
                getClearIntentExtrasReturnBackFromImmersiveFull().value = true
                groupId = event.feedBean.groupId
                getVideoFeedBean().value = event.feedBean
                viewModelScope.launch(ExecutorHolder2.getFastMain()) {
                    refresh()
                }
            }
        }

        /**
         * Passes the fragment's arguments into the view model constructor. The unchecked cast
         * holds only when the class requested is DetailVideoViewModel.
         */
        class DetailVideoViewModelFactory(
            val feedBean: FeedBean?,
            val groupId: Long,
            val enableDetailVideoPlay: Boolean,
            val toCommentSection: Boolean
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return DetailVideoViewModel(feedBean, groupId, enableDetailVideoPlay, toCommentSection) as T
            }
        }
    }

    companion object {
        /**
         * Stores the bean statically instead of in arguments. The view model factory reads it back
         * through FeedBean.takeInstance when the view model is first built.
         */
        fun newInstance(bean: FeedBean?): DetailVideoFragment {
            FeedBean.putInstance(bean)
            return DetailVideoFragment()
        }
    }
}
