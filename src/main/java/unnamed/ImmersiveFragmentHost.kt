package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus
import com.bytedance.buzzvideo.action.api.item.IDislikeItem
import com.bytedance.buzzvideo.action.api.item.IFavorItem
import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.action.api.item.ILikeItem
import com.bytedance.common.bean.FeedBean
import com.ss.android.videoshop.context.VideoContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The page that hosts the immersive feed, opened on one video: the video's bean (which does not
 * travel in the arguments), its group id and the category it was opened from. The fullscreen
 * page also passes the orientation to turn to and the play type of the video before it
 * (Integer.MIN_VALUE when none). The page loads the stream of that category and lists it from its
 * bean's video, or from the stream's first when it was opened without one (by route).
 */
open class ImmersiveFragmentHost : BaseFragment(), IFollowUserItem.ListContainer {

    var feedBean: FeedBean? = null
        protected set

    override fun getLayoutResId(): Int = R.layout.feed_immersive_video_fragment

    override fun initBinding(view: View): ViewBinding = ViewBinding { view }

    override val isEventBusEnabled: Boolean = true

    /** The rows the page lists, which show a like made on their video. */
    protected var items: List<Any> = emptyList()

    /** The fullscreen page's list, once show has made it; its user guide animates it. */
    lateinit var recyclerView: RecyclerView
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val category = arguments?.getString(EXTRA_SOURCE_CATEGORY_NAME).orEmpty()
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val response = NetworkConfig.iClient.getAsync<PageResponse<FeedBean>>(
                "stream", mapOf("category" to category, "count" to 20L), -1, null)
            val videos = response.takeIf { it.isSuccess }?.data?.items.orEmpty()
            val first = feedBean ?: videos.firstOrNull() ?: return@launchWhenResumed
            show(view as FrameLayout, first, videos, category)
        }
    }

    /**
     * The fullscreen page: the stream's videos, opened on the given one, are a list of
     * FullscreenVideoBinder pages that the snapper pages through; the focus manager (in the
     * fullscreen category, 617) plays the focused page, the first one to start with. The immersive
     * feed page lists its own rows (row, registerRow) in its own category (focusCategory).
     */
    protected fun show(view: FrameLayout, first: FeedBean, videos: List<FeedBean>, category: String) {
        val feedParams = FeedParams(categoryName = category, sourceCategoryName = category)
        // Its one row type is the video's; a live card (the feeds' LiveItem) has no row here.
        val items = (listOf(first) + videos.filter { it.groupId != first.groupId && !it.hasLiveCard() })
            .map { row(it, feedParams) }
        this.items = items
        val recyclerView = RecyclerView(view.context).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = ListAdapter().apply {
                registerRow(this)
                this.items = items
            }
        }
        this.recyclerView = recyclerView
        items.first().focusAndPlay()
        view.addView(recyclerView)
        with(FeedVideoFocusManager()) {
            IVideoSnapperFocus.setFocusDelegate(view, this)
            registerFocus(recyclerView, recyclerView.adapter!!, focusCategory)
            registerSnapper(recyclerView)
        }
    }

    protected open val focusCategory: Long = 617L

    /** Back goes first to the playing video's layers, topmost first, as the player's back event (307), which a panel takes only while shown (and closes); with none shown the page goes. */
    override fun onBackPressed(): Boolean =
        VideoContext.P(context)?.H()?.layers.orEmpty().asReversed()
            .any { it.supportEvents?.contains(307) == true && it.onVideoEvent(NotifyEvent(307)) } || super.onBackPressed()

    protected open fun row(feedBean: FeedBean, feedParams: FeedParams): IFocusableItem =
        FullscreenVideoBinder.FullscreenVideoItem(feedBean, feedParams)

    protected open fun registerRow(adapter: ListAdapter) {
        adapter.register(FullscreenVideoBinder.FullscreenVideoItem::class.java, FullscreenVideoBinder())
    }

    /** A like or unlike of a listed video shows on its row (and its player's like button), as the feed lists' view model does it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeArticleChange(event: LikeArticleEvent) {
        items.filterIsInstance<ILikeItem>()
            .filter { it.id in event.action.groupIds && it.isLiked.get() != event.action.status }
            .forEach {
                it.isLiked.set(event.action.status)
                it.likeCount.set(if (event.action.status) it.likeCount.get() + 1 else (it.likeCount.get() - 1).coerceAtLeast(0))
            }
    }

    /** A favour or dislike (or its undoing) of a listed video shows on its row (and the more layer's buttons, which a second tap then takes back), as the feed lists' view model does it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavorArticleChange(event: FavorArticleEvent) {
        items.filterIsInstance<IFavorItem>().filter { it.id in event.action.groupIds }.forEach { it.isFavored.set(event.action.status) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDislikeArticleChange(event: DislikeArticleEvent) {
        items.filterIsInstance<IDislikeItem>()
            .filter { it.id in event.action.itemIds && it.isDisliked.get() != event.action.status }
            .forEach {
                it.isDisliked.set(event.action.status)
                it.dislikeCount.set(if (event.action.status) it.dislikeCount.get() + 1 else (it.dislikeCount.get() - 1).coerceAtLeast(0))
            }
    }

    /** A video marked not interested (the server keeping it) leaves the list, and the one taking its place plays, as in the feed lists. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotInterestedArticle(event: NotInterestedEvent) {
        if (event.success && event.fromRequest) remove(event.action.feedBean.id)
    }

    /** A video reported (the report's own event, not a request's) leaves the list the same way, as in the feed lists. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReportArticle(event: ReportSuccessEvent) {
        val feedBean = (event.action as? ReportArticleAction)?.feedBean
        if (feedBean != null && !(event.success && event.fromRequest)) remove(feedBean.groupId)
    }

    private fun remove(id: Long) {
        val index = items.indexOfFirst { (it as IFocusableItem).id == id }
        if (index < 0) return
        items = items.filterIndexed { i, _ -> i != index }
        (recyclerView.adapter as ListAdapter).apply { this.items = this@ImmersiveFragmentHost.items }.notifyItemRemoved(index)
        (items.getOrNull(index) as? IFocusableItem)?.focusToPlay()
    }

    /** A follow of a listed video's author shows on its rows, as the feed lists' view model does it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserChange(event: FollowUserActionResult) = onFollowUserChange(items, event)

    companion object {
        const val EXTRA_GROUP_ID = "group_id"
        const val EXTRA_SOURCE_CATEGORY_NAME = "source_category_name"
        const val EXTRA_TARGET_ORIENTATION = "target_orientation"
        const val EXTRA_LAST_VIDEO_PLAY_TYPE = "last_video_play_type"

        fun create(
            feedBean: FeedBean?,
            sourceCategoryName: String,
            groupId: Long,
            targetOrientation: Int,
            lastVideoPlayType: Int
        ): ImmersiveFragmentHost = ImmersiveFragmentHost().apply {
            this.feedBean = feedBean
            arguments = bundleOf(
                EXTRA_GROUP_ID to groupId,
                EXTRA_SOURCE_CATEGORY_NAME to sourceCategoryName,
                EXTRA_TARGET_ORIENTATION to targetOrientation,
                EXTRA_LAST_VIDEO_PLAY_TYPE to lastVideoPlayType
            )
        }
    }
}
