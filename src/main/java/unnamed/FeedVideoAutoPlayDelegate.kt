/*
 * Chooses which feed item in a RecyclerView should auto-play or take focus, and calls into the
 * shared video context when the home tab, the category or the loading state changes. Registration
 * stores the list, adapter and category, attaches a scroll listener once the fragment resumes, and
 * observes the current tab id and the loading state. Scroll idle, adapter changes and tab or
 * category switches all lead into autoPlayVisibleItem. That method scans the completely visible
 * positions and hands one index to the single ScrolledAutoPlayTask, which unfocuses the other
 * focusable items and starts the target inside a resumed-lifecycle coroutine. The stored
 * references are cleared when the fragment's view is destroyed.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.home.api.HomeApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.api.snaper.IVideoAutoPlay
import com.bytedance.common.util.isRecursivelyVisible
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.context.VideoContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class FeedVideoAutoPlayDelegate : IVideoAutoPlay {

    /**
     * Set only by a registration that passes the tab and category filter, and reset to null when
     * the view is destroyed; the delayed retries read this field, so they stop once it is null.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Null when the list's adapter is not a ListAdapter; scans then see no items, and nothing is
     * focused or played.
     */
    private var adapter: ListAdapter? = null

    /**
     * Filled in only after the fragment first resumes, so earlier passes see no current video and
     * skip the already-playing shortcut.
     */
    private var videoContext: VideoContext? = null

    private var videoPlayHelper: VideoPlayHelper? = null

    /**
     * One instance serves every pass: withIndex overwrites targetIndex and run follows at once,
     * and autoPlayJob keeps the last launched job so the next run can cancel it.
     */
    private inner class ScrolledAutoPlayTask : Runnable {

        var autoPlayJob: Job? = null

        var targetIndex: Int = 0

        fun withIndex(targetIndex: Int): Runnable {
            this.targetIndex = targetIndex
            return this
        }

        override fun run() {
            // Cancelling first means only the latest target's resumed-lifecycle job can still
            // start playback.
            autoPlayJob?.cancel()
            // Every focusable item other than the target is unfocused, and the target itself is
            // not. Nothing launches when the target fails shouldAutoPlayItem or is out of range,
            // so a target of -1 only unfocuses.
            adapter?.items?.forEachIndexed { index, item ->
                if (index != targetIndex && item is IFocusableItem) {
                    item.unfocus()
                    return@forEachIndexed
                }
                if (index != targetIndex || !shouldAutoPlayItem(item)) {
                    return@forEachIndexed
                }
                val lifecycleOwner = recyclerView?.findActivity()
                // The coroutine waits until the lifecycle is resumed, so a pass made while paused
                // plays on return unless a newer run cancels it first.
                autoPlayJob = lifecycleOwner?.lifecycleScope?.launchWhenResumed {
                    when {
                        // Branches are tried in order: a live item with the setting on, then a
                        // placeholder item, then an ad video model or a tab with autoplay on,
                        // which goes to doVideoAutoPlay with the category id as a string. Any
                        // other item only gets C0 called on the video context.
                        item is LiveItemBinder.LiveItem && isSettingAutoPlayEnabled -> {
                            item.focusAndPlay()
                            // C0 runs in a separate coroutine that autoPlayJob does not track, so
                            // cancelling the job does not stop it once it is launched.
                            recyclerView?.findActivity()?.lifecycleScope?.launchWhenResumed {
                                videoContext?.C0()
                            }
                        }
                        isVideoPlaceholder(item) -> {
                            (item as? PangleAdVideoBinder.PangleAdItem)?.focusToPlay()
                            recyclerView?.findActivity()?.lifecycleScope?.launchWhenResumed {
                                videoContext?.C0()
                            }
                        }
                        item is VideoContract.IAdVideoModel || isAutoPlayEnabledForTab() -> {
                            ClaymoreServiceLoader.loadService(VideoApi::class.java)
                                    .doVideoAutoPlay("${categoryId}", item)
                        }
                        else -> {
                            recyclerView?.findActivity()?.lifecycleScope?.launchWhenResumed {
                                videoContext?.C0()
                            }
                        }
                    }
                }
                return@forEachIndexed
            }
        }

        /**
         * Ad models and placeholder items always pass, other focusable items need tab autoplay,
         * and live items need isSettingAutoPlayEnabled.
         */
        private fun shouldAutoPlayItem(item: Any?): Boolean {
            return item is VideoContract.IAdVideoModel || isVideoPlaceholder(item) ||
                    (item is IFocusableItem && isAutoPlayAllowed()) ||
                    (item is LiveItemBinder.LiveItem && isSettingAutoPlayEnabled)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Holds the dy of the latest scroll frame; a negative value at idle means the last
        // movement went toward the start of the list, and that is passed as preScroll.
        private var scrollDy = 0
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
            // While the feedVideoAutoPlayNext tag is true, scroll frames leave callbacks alone,
            // and the next idle clears the tag and skips one auto-play pass.
            if (recyclerView.getTag(R.id.feedVideoAutoPlayNext) == true) {
                recyclerView.setTag(R.id.feedVideoAutoPlayNext, null)
                return
            }
            autoPlayVisibleItem(recyclerView, scrollDy < 0)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollDy = dy
            if (recyclerView.getTag(R.id.feedVideoAutoPlayNext) == true) {
                return
            }
            // Each ordinary scroll frame calls removeCallbacks on the same video utils that post
            // the delayed passes.
            pauseVideoAutoPlay()
        }

    }

    /**
     * One-shot: autoPlayVisibleItem unregisters and nulls this observer as soon as a scan reads a
     * real item, so only adapter changes before that trigger a pass.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // Picking a target waits 500 ms after an adapter change, and is left to the tab's
            // switch while the list isn't shown (its bottom tab hidden).
            VideoApi.getUtils().postDelayed({
                recyclerView?.takeIf { it.isShown }?.let { autoPlayVisibleItem(it, false) }
            }, 500)
        }
    }

    private val autoPlayTask = ScrolledAutoPlayTask()

    //视频自动播放开关
    private var autoPlayVisible = false
    /**
     * True only for category 655; it is one half of isSettingAutoPlayEnabled, which live items
     * need.
     */
    private var autoPlayEnabled = false
    private var categoryId = 0L
    /**
     * Never reset, so the adapter observer is registered at most once over the delegate's life,
     * even if the fragment view is recreated.
     */
    private var adapterObserverRegistered = false

    private fun isAutoPlayAllowed() = isAutoPlayEnabledForTab()

    /**
     * Category 52 picks its fallback target from the edge positions instead of from focusable
     * items.
     */
    private fun isSpecialCategory() = (categoryId == 52L)

    /**
     * Needs both the local flag and the settings repository's shouldAutoplay, which is read from
     * the loaded service on each access.
     */
    private val isSettingAutoPlayEnabled
        get() = autoPlayEnabled && ClaymoreServiceLoader.loadService(SettingApi::class.java).settingsRepo.shouldAutoplay()

    override fun Fragment.onHomeBottomTabSwitched(selected: Boolean) {
        val videoContext = activity?.let { VideoContext.P(it) }
        val autoPlayForTab = isAutoPlayEnabledForTab()
        if (selected) {
            // With tab autoplay on and both j0 and l0 true, z0 is called and the pass below is
            // skipped; if either is false, nothing here runs, and the final check may start a
            // pass.
            if (autoPlayForTab && videoContext != null && videoContext.j0() && videoContext.l0()) {
                videoContext.z0()
                return
            } else if (!autoPlayForTab) {
                // Without tab autoplay, z0 is used only when a post-patch ad is on the current
                // item; otherwise t0 gets a NotifyEvent for the current event type, and the final
                // check still runs.
                if (videoContext != null && videoContext.j0() && videoContext.l0() && hasPostPatchAdPlaying(videoContext)) {
                    videoContext.z0()
                    return
                } else {
                    videoContext?.t0(NotifyEvent(VideoEventType.current()))
                }
            }
        } else {
            // When q0 is true the method returns after x0; the notify follows 50 ms later and is
            // skipped if a post-patch ad is present.
            if (videoContext?.q0() == true) {
                videoContext.x0()
                if (!hasPostPatchAdPlaying(videoContext)) {
                    lifecycleScope.launchWhenCreated {
                        delay(50)
                        videoContext.t0(NotifyEvent(VideoEventType.current()))
                    }
                }
                return
            } else {
                // Since selected is false here, the pass below never runs on deselection.
                unfocusAll()
            }
        }
        // A fresh pass needs a registered list, a resumed fragment that is visible up its view
        // tree, and tab autoplay.
        if (autoPlayVisible &&
                isResumed
                && selected
                && isRecursivelyVisible()
                && isAutoPlayAllowed()
        ) {
            recyclerView?.let { autoPlayVisibleItem(it, false) }
        }
    }

    override fun onHomeCategorySwitched(fragment: Fragment, selected: Boolean) {
        if (!isAutoPlayEnabledForTab()) {
            val videoContext = fragment.activity?.let { VideoContext.P(it) }
            // Without tab autoplay, t0 is notified when j0 and l0 are both true, or when m0 or q0
            // is true.
            if (videoContext != null && (videoContext.j0() && videoContext.l0() || videoContext.m0() || videoContext.q0())) {
                videoContext.t0(NotifyEvent(VideoEventType.current()))
            }
        }
        // Same gate as the bottom-tab switch, except that the fragment need not be resumed.
        if (autoPlayVisible && selected && fragment.isRecursivelyVisible() && isAutoPlayAllowed()) {
            recyclerView?.let { autoPlayVisibleItem(it, false) }
        }
    }

    /**
     * wasTabActive makes the leaving branch act only once until this category is selected again;
     * switching from this category to B and then to C calls x0 or C0 only on the first switch.
     */
    private inner class TabIdObserver(private val fragment: Fragment) : Observer<Long> {
        private var wasTabActive = false
        override fun onChanged(value: Long?) {
            // For tab id 560, m0 true leads to x0 and a t0 notify 50 ms later, and otherwise q0
            // true leads to C0; the branch below still runs for 560 too.
            if (value != null && value == 560L) {
                if (videoContext?.m0() == true) {
                    videoContext?.x0()
                    fragment.lifecycleScope.launchWhenCreated {
                        delay(50)
                        videoContext?.t0(NotifyEvent(VideoEventType.current()))
                    }
                } else if (videoContext?.q0() == true) {
                    videoContext?.C0()
                }
            }
            // Returning to this category resets wasTabActive and, 400 ms later, reruns the
            // category switch, with selected set by whether the guide's current tab is "video".
            if (value != null && value == categoryId) {
                wasTabActive = false
                VideoApi.getUtils().postDelayed({
                    onHomeCategorySwitched(fragment, GuideStateHolder.currentTab.value == "video")
                }, 400)
            } else {
                if (!wasTabActive) {
                    wasTabActive = true
                    if (videoContext?.m0() == true) {
                        videoContext?.x0()
                    } else if (videoContext?.q0() == true) {
                        videoContext?.C0()
                    }
                }
            }
        }
    }

    private inner class CategoryVideoObserver(private val fragment: Fragment) : Observer<Boolean> {

        private var wasAutoPlaying = false
        private var pendingPlay = false
        override fun onChanged(value: Boolean?) {

            // A true value records whether this category is the current tab, and a false value
            // always leaves wasAutoPlaying false after it is handled.
            wasAutoPlaying = if (value == true) {
                ClaymoreServiceLoader.loadService(HomeApi::class.java).currentTabId.value == categoryId
            } else {
                if (ClaymoreServiceLoader.loadService(HomeApi::class.java).currentTabId.value == categoryId) {
                    if (wasAutoPlaying) {
                        // pendingPlay holds m0 as sampled during loading; when it is true, the
                        // video-over event is sent manually for the result of K(), flagged when
                        // the category is 52.
                        if (pendingPlay) {
                            videoContext?.K()?.let {
                                ClaymoreServiceLoader.loadService(VideoApi::class.java)
                                        .doSendVideoOrGifOverEventManually(it, videoContext, false, categoryId == 52L)
                            }
                        }
                        // After a load on this tab, the category switch is rerun 400 ms later to
                        // pick a new target.
                        VideoApi.getUtils().postDelayed({
                            onHomeCategorySwitched(fragment, GuideStateHolder.currentTab.value == "video")
                        }, 400)
                    }
                    pendingPlay = false
                }
                false
            }
            // This runs after the assignment, so only a true value on this tab samples m0; true
            // then false with m0 true sends the event once and clears both flags.
            if (wasAutoPlaying) {
                pendingPlay = videoContext?.m0() ?: false
            }
        }
    }

    private fun attachScrollListener() {
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun Fragment.registerVideoAutoPlayDelegate(recyclerView: RecyclerView, cateId: Long) {
        // Registered before the filter below, so the cleanup runs on view destroy even for
        // categories that never get autoplay.
        viewLifecycleOwner.doOnDestroy {
            this@FeedVideoAutoPlayDelegate.recyclerView?.removeOnScrollListener(scrollListener)
            videoContext = null
            this@FeedVideoAutoPlayDelegate.recyclerView = null
            videoPlayHelper = null
            adapter = null
            autoPlayEnabled = false
        }
        // Only the "video" guide tab is handled, and categories 541, 617 and 350 are excluded,
        // leaving every field untouched.
        if (GuideStateHolder.currentTab.value != "video" || cateId == 541L || cateId == 617L || cateId == 350L) {
            return
        }
        autoPlayVisible = true
        categoryId = cateId
        this@FeedVideoAutoPlayDelegate.recyclerView = recyclerView
        adapter = recyclerView.adapter as? ListAdapter
        ClaymoreServiceLoader.loadService(SettingApi::class.java).settingsRepo
        // The video context and the scroll listener are set up only once the fragment resumes, so
        // no scroll-driven pass happens before that.
        lifecycleScope.launchWhenResumed {
            videoContext = VideoContext.P(requireActivity())
            attachScrollListener()
        }
        autoPlayEnabled = cateId == 655L
        ((this as? BaseBindingFragment)?.getLoadViewModel()?.loadingLiveData?.observe(
                viewLifecycleOwner,
                CategoryVideoObserver(this)
        ))

        dataObserver?.let {
            if (!adapterObserverRegistered) {
                adapterObserverRegistered = true
                adapter?.let { it1 -> it1.registerAdapterDataObserver(it) }
            }
        }
        // Each registration adds a TabIdObserver bound to the view lifecycle, so it goes away with
        // the view.
        ClaymoreServiceLoader.loadService(HomeApi::class.java).currentTabId.observe(viewLifecycleOwner, TabIdObserver(this))
    }

    private fun pauseVideoAutoPlay() {
        VideoApi.getUtils().removeCallbacks()
    }

    private fun isVideoPlaceholder(item: Any?): Boolean = (item is PangleAdVideoBinder.PangleAdItem)

    private fun autoPlayVisibleItem(recyclerView: RecyclerView, preScroll: Boolean) {
        // While the parent swipe-refresh is refreshing, the pass is retried every 500 ms with the
        // same preScroll.
        if ((this.recyclerView?.parent as? SwipeRefreshLayout)?.isRefreshing == true) {
            VideoApi.getUtils().postDelayed({
                this.recyclerView?.let { autoPlayVisibleItem(it, preScroll) }
            }, 500)
            return
        }
        val isAutoPlayAllowed = isAutoPlayAllowed()
        // The result of M() is matched to a view holder in this list; when none matches,
        // visibility stays null and the shortcut below is skipped.
        val video = videoContext?.M()
        val vh = if (video == null) null else recyclerView.findContainingViewHolder(video)
        val isVideoVisible = video?.let {
            if (vh == null) {
                return@let null
            }
            // This return ends the whole pass, not just the block: after clearing the
            // feedVideoClickToPlay tag, that pass is skipped.
            if (vh.itemView.getTag(R.id.feedVideoClickToPlay) == true) {
                vh.itemView.setTag(R.id.feedVideoClickToPlay, null)
                return
            }

            return@let it.isVisibleByPercent(66)
        }
        // A played video still 66 percent visible keeps priority: play() is called only with tab
        // autoplay on, and no scan happens either way.
        if (video != null && vh != null && video.isPlayed() && isVideoVisible == true) {
            if (isAutoPlayAllowed) {
                video.play()
            }
            return
        }
        var adIndex = -1    //半可见的广告视频
        var firstFocusableIndex = -1    //第一个可见的可聚焦条目
        var lastFocusableIndex = -1    //其后最后一个可见的可聚焦条目
        // Both are -1 for a non-linear layout or when no position is completely visible; the loop
        // then runs once at -1, finds nothing and leaves currentIndex at -1.
        val vh1Index = (this.recyclerView?.layoutManager).findFirstCompletelyVisibleItemPosition()
        val vh2Index = (this.recyclerView?.layoutManager).findLastCompletelyVisibleItemPosition()

        // 结束时为半可见直播条目的位置，否则为 -1
        var currentIndex = -1
        if (vh1Index <= vh2Index) {
            currentIndex = vh1Index
            while (true) {
                val item = adapter?.items?.getOrNull(currentIndex)
                if (item != null && dataObserver != null) {
                    adapter?.unregisterAdapterDataObserver(dataObserver!!)
                    dataObserver = null
                }
                // The scan walks from the first to the last completely visible position and stops
                // at the first half-visible ad or placeholder item, recorded as adIndex, or
                // half-visible live item, kept in currentIndex.
                val vh1 = recyclerView.findViewHolderForAdapterPosition(currentIndex)
                if ((item is VideoContract.IAdVideoModel || isVideoPlaceholder(item))
                        && vh1?.itemView?.let { it.isHalfVisible } == true) {
                    adIndex = currentIndex
                    // An ad hit clears currentIndex, so a live item found earlier cannot compete.
                    // The ad wins through adIndex.
                    currentIndex = -1
                    break
                } else if (item is LiveItemBinder.LiveItem && vh1?.itemView?.let { it.isHalfVisible } == true) {
                    break
                } else if (item is IFocusableItem && vh1?.itemView?.let { it.isCompletelyVisible } == true) {
                    if (firstFocusableIndex == -1) {
                        firstFocusableIndex = currentIndex
                    } else {
                        lastFocusableIndex = currentIndex
                    }
                }
                if (currentIndex == vh2Index) {
                    currentIndex = -1
                    break
                }
                currentIndex++
            }
        }

        // It is passed the ad index and the live index, and can skip only when tab autoplay is off
        // and no ad was found.
        if (shouldSkipAutoPlay(isAutoPlayAllowed, isVideoVisible == true, adIndex, currentIndex)) {
            return
        }

        var focusIndex: Int
        if (adIndex >= 0) {
            focusIndex = adIndex
        } else {
            focusIndex = currentIndex
        }

        if (focusIndex < 0) {
            // With preScroll, category 52 takes the last completely visible position if its view
            // is half visible, else the one before it; other categories take the last recorded
            // focusable item, else the first.
            focusIndex = if (preScroll) {
                if (isSpecialCategory()) {
                    val vh = recyclerView.findViewHolderForAdapterPosition(vh2Index)
                    val vh1halfVisible = vh?.itemView?.let { it.isHalfVisible } == true
                    if (vh1halfVisible) {
                        vh2Index
                    } else {
                        Math.max(0, vh2Index - 1)
                    }
                } else {
                    if (lastFocusableIndex < 0) {
                        firstFocusableIndex
                    } else {
                        lastFocusableIndex
                    }
                }
            } else {
                // Otherwise category 52 takes the first completely visible position if half
                // visible, else the next one, so a vh1Index of -1 gives 0; other categories take
                // the first focusable, else the last, and both can be -1.
                if (isSpecialCategory()) {
                    val vh = recyclerView.findViewHolderForAdapterPosition(vh1Index)
                    val vh1halfVisible = vh?.itemView?.let { it.isHalfVisible } == true
                    if (vh1halfVisible) {
                        vh1Index
                    } else {
                        Math.max(0, vh1Index + 1)
                    }
                } else {
                    if (firstFocusableIndex >= 0) {
                        firstFocusableIndex
                    } else {
                        lastFocusableIndex
                    }
                }
            }
        }
        autoPlayTask.withIndex(focusIndex).run()
    }

    /**
     * Looks at the tag of the result of K(): an ad video model, or a post-patch model that reports
     * an ad playing or about to play.
     */
    private fun hasPostPatchAdPlaying(videoContext: VideoContext): Boolean {
        return (videoContext.K()?.tag is VideoContract.IAdVideoModel) || (videoContext.K()?.tag as? PostPatchAdContract.IModel)?.hasPostAdVideoPlayingOrToPlay() == true
    }

    private fun unfocusAll() {
        adapter?.items?.forEach {
            (it as? IFocusableItem)?.unfocus()
        }
    }

    private fun isAutoPlayEnabledForTab(): Boolean {
        // Category 52 follows the second flag, and every other category the first.
        val (showVideoTab, showTopVideo) = ClaymoreServiceLoader.loadService(SettingApi::class.java).settingsRepo.getAutoplayFlags()
        val isTopVideo = 52L == categoryId
        return (isTopVideo && showTopVideo) || (!isTopVideo && showVideoTab)
    }

    /**
     * Returns false whenever tab autoplay is on or an ad was found. Otherwise, with m0 true and
     * the current video under 66 percent visible, C0 is called, and the pass goes on only for a
     * live item above position 0 with isSettingAutoPlayEnabled.
     */
    private fun shouldSkipAutoPlay(isAutoPlayAllowed: Boolean, isVideoHalfVisible: Boolean, bestIndex: Int, targetIndex: Int): Boolean {
        if (isAutoPlayAllowed || bestIndex >= 0) {
            return false
        }
        if (videoContext?.m0() == true && !isVideoHalfVisible) {
            videoContext?.C0()
        }
        return (targetIndex <= 0 || !isSettingAutoPlayEnabled)
    }
}

/**
 * The first and last completely visible positions of a linear layout; -1 without one.
 */
private fun RecyclerView.LayoutManager?.findFirstCompletelyVisibleItemPosition(): Int =
        (this as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1

/**
 * The nullable receiver takes the list's layoutManager directly, which is null when none is set.
 */
private fun RecyclerView.LayoutManager?.findLastCompletelyVisibleItemPosition(): Int =
        (this as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: -1
