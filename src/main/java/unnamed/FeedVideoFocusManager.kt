/*
 * Drives focus and autoplay for a vertical video feed list. It keeps the adapter index of the
 * focused item and moves the focus state between IFocusableItem entries. After a video or ad
 * finishes, it finds the next focusable item, scrolls it fully into view and starts it.
 * registerFocus must run first: until then the RecyclerView and adapter are null, so most calls
 * return 0, -1, null or false. registerSnapper wires in a VideoPageSnapper with this object as its
 * callback, and scroll offsets are measured against the app bar's visible collapsible height.
 */
package unnamed

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.google.android.material.appbar.AppBarLayout
import com.ss.android.videoshop.context.VideoContext
import com.ss.ttvideoengine.PreloaderVideoModelItem
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.model.VideoModel
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

/**
 * One instance holds the references for a single registered list at a time, because each
 * registerFocus call overwrites the previous ones.
 */
class FeedVideoFocusManager : IVideoSnapperFocus {

    private var snapper: VideoPageSnapper? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ListAdapter? = null
    /**
     * Only this weak reference holds the helper built in registerFocus, so it can be cleared.
     * getScrollOffsetNeededForFullVisibleToUser then builds a new helper from the layout manager.
     */
    private var orientationHelperRef: WeakReference<OrientationHelper>? = null
    /**
     * Filled the first time an offset is computed, by looking up the app bar in the activity. It
     * is cleared when the fragment's view is destroyed.
     */
    private var appBarLayoutRef: WeakReference<AppBarLayout?>? = null
    /**
     * Index into items, which playNextFocusable also uses as adapter positions, of the item last
     * given FOCUSED_WITH_VIDEO_PLAY. Only focusItemAt changes it, and it starts at 0.
     */
    private var focusedPosition = 0
    private var currentCategoryId:Long = 0
    /**
     * The setting service is queried once, on first use. A null config falls back to a default
     * VideoCacheConfig.
     */
    private val videoCacheConfigLazy: Lazy<VideoCacheConfig> =
        lazy {
            ClaymoreServiceLoader.loadService(SettingApi::class.java).videoSettings.getVideoCacheConfig() ?: VideoCacheConfig()
        }

    private fun getVideoCacheConfig(): VideoCacheConfig {
        return videoCacheConfigLazy.value
    }

    /**
     * 20 dp converted to pixels once, at construction, and added to auto-play scroll distances.
     */
    private val scrollPaddingPx: Int = DensityUtils.dpToPx(20f)

    /**
     * Both sizes read 0 before registerFocus or after the view is destroyed. That makes
     * snapToPosition reject every position of 0 or more.
     */
    override fun getDataSize(): Int = adapter?.dataItems?.size ?: 0

    override fun getHeadSize(): Int = adapter?.headers?.size ?: 0

    override fun getCurrentFocusedVideoPlayingPosition(): Int = focusedPosition

    override fun getCurrentCategoryId(): Long = currentCategoryId

    /**
     * Replaces any earlier snapper. The new one is attached with this manager as its callback.
     */
    override fun Fragment.registerSnapper(recyclerView: RecyclerView, position: Int) {
        snapper = VideoPageSnapper(position).apply {
            attachToRecyclerView(recyclerView, this@FeedVideoFocusManager)
        }
    }

    /**
     * The cleanup registered on the fragment's view lifecycle drops the list, adapter, helper and
     * app bar references when the view is destroyed, and it detaches the snapper. Calls made after
     * that return their empty results.
     */
    override fun Fragment.registerFocus(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, currentCategoryId: Long) {
        setCurrentCategoryId(currentCategoryId)
        this@FeedVideoFocusManager.recyclerView = recyclerView
        // Throws if the adapter is null or not a ListAdapter.
        this@FeedVideoFocusManager.adapter = adapter as ListAdapter
        this@FeedVideoFocusManager.orientationHelperRef =
            WeakReference(OrientationHelper.createVerticalHelper(recyclerView.layoutManager))

        viewLifecycleOwner.doOnDestroy {
            this@FeedVideoFocusManager.recyclerView = null
            this@FeedVideoFocusManager.adapter = null
            this@FeedVideoFocusManager.orientationHelperRef = null
            this@FeedVideoFocusManager.appBarLayoutRef = null
            snapper?.detach()
        }
    }

    /**
     * Returns the index in items of the tag found through VideoContext for the list's activity. It
     * returns -1 when any step of that lookup yields null or false, or when the tag is not in
     * items.
     */
    override fun getCurrentVideoPlayingAdapterPosition(): Int {
        recyclerView?.findActivity()?.let { activity ->
            VideoContext.P(activity)?.takeIf { it.l0() }?.let { context ->
                context.K()?.tag?.let {
                    return adapter?.items?.indexOf(context.K()?.tag) ?: -1
                }
            }
        }
        return -1
    }

    /**
     * Items are wrapped, so the bean is unwrapped and returned only if it is a FeedBean. A
     * non-wrapped or non-feed item at focusedPosition gives null.
     */
    override fun getCurrentVideoPlayingFeedBean(): FeedBean? {
        val id = adapter?.items?.getOrNull(focusedPosition) as? UniqueBeanWrapper<*>
        return id?.bean as? FeedBean
    }

    /**
     * Same lookup one index past focusedPosition, so it gives null past the end of items.
     */
    override fun getNextVideoFeedBean(): FeedBean? {
        adapter?.run {
            val id = adapter?.items?.getOrNull(focusedPosition + 1) as? UniqueBeanWrapper<*>
            return id?.bean as? FeedBean
        }
        return null
    }

    /**
     * Example: in category 52 with flags (true, false), autoplay is denied unless the model is a
     * live item and shouldAutoplay is true. In any other category the same flags allow it.
     */
    private fun isAutoPlayAllowed(model: Any?): Boolean {
        val dPair = ClaymoreServiceLoader.loadService(SettingApi::class.java).settingsRepo.getAutoplayFlags()

        // Category 52 uses the second autoplay flag and all others use the first. Live items may
        // also autoplay when the live autoplay setting allows it.
        val categoryIsVideo = 52L == getCurrentCategoryId()

        if ((categoryIsVideo && dPair.second) || (!categoryIsVideo && dPair.first)) {
            return true
        }
        return model is LiveItemBinder.LiveItem &&
                ClaymoreServiceLoader.loadService(SettingApi::class.java).settingsRepo.shouldAutoplay()
    }

    /**
     * The resolution LiveData must already hold a value, or the !! throws. Wi-Fi and other
     * networks use different preload sizes from the cache config, and the task is only queued on
     * TTVideoEngine.
     */
    private fun preloadVideo(videoModel: VideoModel) {
        val definition: Resolution = PlayerStateStore.getResolutionLiveData().value!!
        val wifiLevel = if (NetworkUtils.isWifi(AppHolder.Companion.getInstance().getApp())) {
            getVideoCacheConfig().wifiPreloadSize()
        } else {
            getVideoCacheConfig().defaultPreloadSize()
        }

        TTVideoEngine.addTask(
            PreloaderVideoModelItem(
                videoModel,
                definition,
                262144L,
                0L,
                wifiLevel,
                false
            )
        )
    }

    /**
     * Indexes that are out of range or not IFocusableItem are ignored and leave focusedPosition
     * unchanged. Otherwise the item at the old focusedPosition is cleared before the new one is
     * focused.
     */
    private fun focusItemAt(index: Int) {
        val fv = adapter?.items?.getOrNull(index) as? IFocusableItem
        if (fv != null) {
            if (focusedPosition != index) {
                val previousFv = adapter?.items?.getOrNull(focusedPosition) as? IFocusableItem
                previousFv?.getFocused()?.let { focused ->
                    focused.set(FocusState.NONE_FOCUSED)
                }
            }

            focusedPosition = index
            fv.getFocused().set(FocusState.FOCUSED_WITH_VIDEO_PLAY)
        }
    }

    /**
     * A post-patch model whose ad is playing or pending returns without any action. In categories
     * 617 and 541, a model whose post ad has played to completion snaps to the next position
     * instead of autoplaying. Every other case goes to playNextFocusable.
     */
    override fun onVideoPlayComplete(videoModelItem: Any) {
        if ((videoModelItem is PostPatchAdContract.IModel)) {
            if (videoModelItem.hasPostAdVideoPlayingOrToPlay()) {
                return
            }
            if ((getCurrentCategoryId() == 617L
                || getCurrentCategoryId() == 541L)
                && videoModelItem.isPostAdVideoPlayedAndPlayCompleted()
            ) {
                snapToNextVideo()
                return
            }
        }
        playNextFocusable(videoModelItem)
    }

    /**
     * Applies the same category and completion check as onVideoPlayComplete, but without the early
     * return for a pending ad.
     */
    override fun onAdVideoPlayComplete(videoModelItem: Any) {
        if (videoModelItem is PostPatchAdContract.IModel
            && (getCurrentCategoryId() == 617L
                    || getCurrentCategoryId() == 541L)
            && videoModelItem.isPostAdVideoPlayedAndPlayCompleted()
        ) {
            snapToNextVideo()
            return
        }

        playNextFocusable(videoModelItem)
    }

    /**
     * In categories 617 and 541, closing the post ad always snaps to the next position, whatever
     * the model is.
     */
    override fun onPostAdVideoPlayClosed(videoModelItem: Any) {
        if ((getCurrentCategoryId() == 617L
            || getCurrentCategoryId() == 541L)
        ) {
            snapToNextVideo()
            return
        }

        playNextFocusable(videoModelItem)
    }

    /**
     * Returns true as soon as the first IFocusableItem after videoModelItem is found, even if no
     * scroll or play follows. It returns false when nothing is registered, autoplay is denied, the
     * model is not in items, or no focusable item follows. Example: with items [A video, B not
     * focusable, C video], finishing A skips B and targets C at index 2.
     */
    private fun playNextFocusable(videoModelItem: Any?): Boolean {
        val listAdapter = adapter ?: return false
        val rv = recyclerView ?: return false

        if (!isAutoPlayAllowed(videoModelItem)) {
            return false
        }

        // indexOf compares with equals, so the finished model must match an entry the adapter
        // holds.
        val curIndex = listAdapter.items.indexOf(videoModelItem)

        if (curIndex == -1) {
            // no match index, stop
            return false
        }

        for (nextIndex in curIndex + 1 until listAdapter.items.size) {
            val feedItem = listAdapter.items.getOrNull(nextIndex)
            if (feedItem is IFocusableItem) {
                // The next-video event is reported only for non-ad models. A model that is not an
                // IVideoModel reports an empty map.
                if (videoModelItem !is VideoContract.IAdVideoModel
                    && videoModelItem !is PangleAdVideoBinder.PangleAdItem
                ) {
                    val videoModel = videoModelItem as? VideoContract.IVideoModel
                    val map: Map<String, Any> = videoModel?.eventParamsMap ?: LinkedHashMap()
                    VideoEventReporter.instance.reportVideoNext(map)
                }

                val viewHolder = rv.findViewHolderForAdapterPosition(nextIndex)

                if (viewHolder == null) {
                    // next item is not laid out yet: scroll past the item before it first
                    val neighbourHolder =
                        rv.findViewHolderForAdapterPosition(nextIndex - 1)
                    // If the neighbour is also not laid out, or has zero height, nothing scrolls
                    // or plays, but the method still returns true.
                    neighbourHolder?.itemView?.run {
                        if (height > 0) {
                            rv.setTag(R.id.feedVideoAutoPlayNext, true)
                            // Scrolls by the neighbour's full height plus padding. For example, a
                            // 600 px neighbour with 20 dp at density 2 scrolls 640 px, aiming to
                            // bring the next item into the laid-out range.
                            rv.scrollBy(0, height + scrollPaddingPx)
                            rv.whenNotComputingLayout {
                                // A live item is focused and played directly once the block runs.
                                if (feedItem is LiveItemBinder.LiveItem) {
                                    feedItem.focusAndPlay()
                                } else {
                                    val autoPlay = {
                                        val videoService =
                                            ClaymoreServiceLoader.loadService(VideoApi::class.java)
                                        videoService.doVideoAutoPlay(
                                            this@FeedVideoFocusManager.getCurrentCategoryId()
                                                .toString(), feedItem
                                        )
                                    }
                                   // Other items start through VideoApi after a 100 ms delay,
                                   // posted from inside the block passed to
                                   // whenNotComputingLayout.
                                   VideoApi.getUtils().postDelayed(
                                        {
                                            autoPlay.invoke()
                                        },
                                        100L
                                    )

                                }
                            }
                        }
                    }
                    return true
                } else {
                    val nextView = viewHolder.itemView
                    // A fully visible item starts at once. Otherwise the item is scrolled into
                    // full view first and started inside the block passed to
                    // whenNotComputingLayout, with Pangle ad items delayed a further 150 ms.
                    if (nextView.isCompletelyVisible) {
                        if (feedItem is LiveItemBinder.LiveItem) {
                            feedItem.focusAndPlay()
                        } else if (feedItem is PangleAdVideoBinder.PangleAdItem) {
                            feedItem.focusAndPlay()
                        } else {
                            val videoService =
                                ClaymoreServiceLoader.loadService(VideoApi::class.java)
                            videoService.doVideoAutoPlay(
                                getCurrentCategoryId().toString(), feedItem
                            )
                        }
                    } else {
                        // The auto-play tag is set on the RecyclerView before the scroll starts,
                        // on both the scroll paths.
                        rv.setTag(R.id.feedVideoAutoPlayNext, true)
                        scrollFocusedVideoVisibleToUser(nextView)
                        rv.whenNotComputingLayout {
                            if (feedItem is LiveItemBinder.LiveItem) {
                                feedItem.focusAndPlay()
                            } else if (feedItem is PangleAdVideoBinder.PangleAdItem) {
                                it.postDelayed(
                                    {
                                        feedItem.focusAndPlay()
                                    }, 150
                                )
                            } else {
                                val videoService =
                                    ClaymoreServiceLoader.loadService(VideoApi::class.java)
                                videoService.doVideoAutoPlay(
                                    getCurrentCategoryId().toString(), feedItem
                                )
                            }
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * With equal positions, only focusItemAt runs. Otherwise the from item is cleared explicitly,
     * which matters when fromPosition differs from focusedPosition, because focusItemAt clears
     * only focusedPosition. Nothing happens before registerFocus.
     */
    override fun onFocus(toPosition: Int, fromPosition: Int, scrolledOrIdle: Boolean) {
        recyclerView?.apply {
            this.whenNotComputingLayout {
                if (fromPosition == toPosition) {
                    focusItemAt(toPosition)
                    return@whenNotComputingLayout
                }
                (this@FeedVideoFocusManager.adapter?.items?.getOrNull(fromPosition) as?
                        IFocusableItem)?.run { getFocused().set(FocusState.NONE_FOCUSED) }
                focusItemAt(toPosition)
            }
        }
    }

    /**
     * Only IVideoModel items are prefetched. Their video model, if present, is queued for preload.
     * Their cover URL is loaded through Glide with submit, and the result is not kept.
     */
    override fun doPrefetch(prefetchPosition: Int) {
        val video =
            adapter?.items?.getOrNull(prefetchPosition) as? VideoContract.IVideoModel
        video?.run {
            videoModel?.let {
                preloadVideo(it)
            }
            recyclerView?.apply {
                Glide.with(AppHolder.Companion.getInstance().getApp()).load(feedBean?.coverUrl)
                    .submit()

            }
        }
    }

    /**
     * Changes only the item's focus state, to JUST_FOCUSED or NONE_FOCUSED. focusedPosition is
     * left as it is.
     */
    override fun updateFocusedViewWithoutAdapterNotify(
        focusedItemPosition: Int,
        justToFocused: Boolean
    ) {
        val fv = adapter?.items?.getOrNull(focusedItemPosition) as? IFocusableItem
        fv?.getFocused()?.let { focused ->
            focused.set(
                if (justToFocused) FocusState.JUST_FOCUSED else FocusState.NONE_FOCUSED
            )
        }
    }

    /**
     * Returns the vertical scroll needed to show nextView's item in full below the app bar. It
     * returns 0 when the item already fits or any lookup fails. The app bar height used is its
     * offset plus total scroll range. Example: a range of 200 with offset -50 gives 150, and with
     * totalSpace 1000 the usable space is 850.
     */
    override fun getScrollOffsetNeededForFullVisibleToUser(nextView: View): Int =
        recyclerView?.run {
            val holder = findContainingViewHolder(nextView)
            val view = holder?.itemView ?: return 0

            val orientationHelper = orientationHelperRef?.get() ?: layoutManager?.let { layoutManager ->
                    OrientationHelper.createVerticalHelper(layoutManager)
                } ?: return 0

            val appBarLayout = appBarLayoutRef?.get() ?: nextView.findActivity()?.let {
                    it.findViewById<AppBarLayout>(R.id.feedAppBarLyt)?.also { lyt ->
                        appBarLayoutRef = WeakReference(lyt)
                    }
                }

            val lp = appBarLayout?.layoutParams as? CoordinatorLayout.LayoutParams
            val appBarHeightNeeded =
                ((lp?.behavior as? AppBarLayout.Behavior)?.topAndBottomOffset ?: 0) +
                        (appBarLayout?.totalScrollRange ?: 0)
            val orientationHelperTotalSpace = orientationHelper.totalSpace - appBarHeightNeeded

            val orientationHelperStartNeeded =
                orientationHelper.getDecoratedStart(view) - appBarHeightNeeded

            val orientationHelperEndNeeded = orientationHelper.getDecoratedEnd(view)

            when {
                // An item whose top sits under the visible app bar returns the negative start, so
                // it scrolls the list back. Example: start 100 gives -50.
                orientationHelperStartNeeded < 0 -> {
                    holder.itemView.setTag(R.id.feedVideoClickToPlay, true)
                    orientationHelperStartNeeded
                }
                // An item whose bottom reaches the usable space collapses the app bar without
                // animation and returns the overflow plus padding. Example: end 900 gives 50 +
                // scrollPaddingPx. Both cases tag the item view for click-to-play.
                orientationHelperEndNeeded >= orientationHelperTotalSpace -> {
                    holder.itemView.setTag(R.id.feedVideoClickToPlay, true)
                    appBarLayout?.setExpanded(false, false)
                    orientationHelperEndNeeded - orientationHelperTotalSpace + scrollPaddingPx
                }
                else -> 0
            }
        } ?: 0

    /**
     * A result of zero means no scroll. The smooth scroll runs only while a list is registered.
     */
    override fun scrollFocusedVideoVisibleToUser(nextView: View) {
        val scrollOffset = getScrollOffsetNeededForFullVisibleToUser(nextView)
        if (scrollOffset != 0) {
            recyclerView?.smoothScrollBy(0, scrollOffset)
        }
    }

    override fun setCurrentCategoryId(currentCategoryId: Long) {
        this.currentCategoryId = currentCategoryId
    }

    override fun snapToNextVideo(): Boolean = snapToPosition(focusedPosition + 1, false)

    /**
     * Positions count headers. With 2 headers and 5 data items, position 6 is accepted and
     * position 7 is rejected, since 5 <= 5. Negative positions are not rejected here.
     */
    override fun snapToPosition(position: Int, needAnim: Boolean): Boolean {
        if (getDataSize() <= position - getHeadSize()) {
            return false;
        }
        if (getCurrentCategoryId() == 617L) {
            ActivityEvents.post(recyclerView?.findActivity(), ToggleEvent(false))
        }
        // needAnim is stored inverted in the shared flag before scrolling. snapToNextVideo passes
        // false, so it writes true.
        FeedImpl.nullableFlagLiveData.value = !needAnim
        // Without a snapper, the target is scrolled into full view only if its view holder already
        // exists. True is returned either way.
        if (snapper != null) {
            snapper?.smoothScrollToPosition(position)
        } else {
            recyclerView?.findViewHolderForAdapterPosition(position)?.itemView?.let {
                scrollFocusedVideoVisibleToUser(it)
            }
        }
        return true
    }

}
