/*
 * Drives an end-of-playback overlay that shows replay and share controls plus one recommended next
 * video. onBind sets the title, overlay and share-icon LiveData flags from the recommend mode and
 * list type, and the data binding reads them through its layer variable. handleVideoEvent then
 * shows, hides or fades the root view as player events arrive. In feed lists, progress events past
 * the midpoint start a single fetch whose result goes to model.videoEndRecommendVideo and the
 * thumbnail view. Clicks and share buttons report analytics and route through DetailApi, EventBus
 * or ShareApi, and bindView must run before anything that touches the lateinit binding.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.detail.api.DetailApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.event.IVideoLayerEvent
import com.ss.android.videoshop.event.ProgressChangeEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus

class RecommendOverlayLayer : BaseVideoLayer<VideoContract.IVideoModel>() {
    // 关联视频的推荐模式，0 为关闭
    val recommendModeLazy = lazy { ClaymoreServiceLoader.loadService(SettingApi::class.java).videoSettings.enableVideoEndRecommend() }
    // 为 true 时不在播放进度中拉取推荐视频
    var recommendEnabled = false

    /**
     * Read once through the lazy, so a settings change after the first read is not seen by this
     * layer instance.
     */
    val recommendMode: Int
        get() = recommendModeLazy.value

    val titleVisible = MutableLiveData(true)
    val overlayVisible = MutableLiveData(true)
    val shareIconsVisible = MutableLiveData(false)

    /**
     * Renamed on the JVM because the default getter name would clash with the
     * getSupportEventList() override below.
     */
    @get:JvmName("supportEventListValue")
    var supportEventList: List<Int> = supportEvents

    /**
     * Mediator whose addSource callback loads the thumbnail whenever model.videoEndRecommendVideo
     * changes; it only forwards while it has an active observer.
     */
    private val recommendSource = MediatorLiveData<FeedBean>()
    // 空观察者，仅用于让 recommendSource 保持活跃
    private val recommendObserver = Observer<FeedBean> { }

    /**
     * Non-null while a fetch is running and also after a successful one, which blocks further
     * fetches; only cancelRecommendJob resets it to null.
     */
    private var fetchJob: Job? = null

    override fun getZIndex(): Int = LayerZIndex.overlay()

    override fun isOverlayMode(): Boolean = true

    /**
     * Event types this layer handles in handleVideoEvent; each one listed here has a branch there.
     */
    override fun getSupportEvents(): ArrayList<Int> = arrayListOf(
        102,
        300,
        101,
        VideoEventType.TYPE_REPLAY_HIDE,
        VideoEventType.TYPE_REPLAY_RESTORE,
        104,
        VideoEventType.TYPE_STOP_VIDEO,
        VideoEventType.TYPE_STOP_VIDEO_DQ,
        200,
    )

    /**
     * Returns the mutable property, so replacing supportEventList changes which events are
     * reported as supported.
     */
    override fun getSupportEventList(): List<Int> = supportEventList

    private lateinit var binding: VideoLayerReplayBinding

    private val layoutId = R.layout.video_layer_replay

    override fun getLayoutId(): Int = layoutId

    override fun getView(): View = super.getView()

    /**
     * Lifecycle owner falls back to the activity when the view tree has none, so LiveData bindings
     * still have an owner.
     */
    override fun bindView(view: View) {
        super.bindView(view)
        binding = VideoLayerReplayBinding.bind(getView()).apply {
            lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
            layer = this@RecommendOverlayLayer
        }
    }

    override fun onBind() {
        super.onBind()
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
        binding.videoModel = model

        // Cancelling first keeps a fetch started for the previous model from posting into the
        // newly bound one.
        cancelRecommendJob()
        // 是否需要显示分享Icons
        val isShareIconsVisible = (recommendMode == 1) ||
                (recommendMode == 2 && model.listType == ListType.LIST_TYPE_VIDEO_FEED)
        // Mode 1 shows icons in every list type, mode 2 only in the video feed, and mode 0 never;
        // for example, mode 2 in a detail list gives false.
        shareIconsVisible.value = isShareIconsVisible

        // 加载相关视频
        if (isShareIconsVisible && model.listType == ListType.LIST_TYPE_VIDEO_DETAIL) {
            // Reached only in mode 1, since mode 2 shows icons only for the feed list type.
            observeRecommend()
        }
        // Overlay and title are hidden whenever share icons show or the list is the immersive
        // fullscreen type.
        overlayVisible.value = !isShareIconsVisible && model.listType != ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN
        titleVisible.value = !isShareIconsVisible && model.listType != ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN
        // Unlike recommendMode this switch is re-read on every bind; the cast throws if the first
        // value is not a Boolean.
        recommendEnabled = ClaymoreServiceLoader.loadService(SettingApi::class.java).settingsRepo.videoEndRecommendSwitch().first as Boolean
    }

    /**
     * Every branch falls through to super, so the base layer also sees each event.
     */
    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        when (event.type) {
            VideoEventType.TYPE_STOP_VIDEO -> {
                getView().isVisible = false
            }

            VideoEventType.TYPE_STOP_VIDEO_DQ -> {
                // A missing state inquirer counts as not completed, so no fade happens.
                val isCompleted = videoStateInquirer?.isVideoPlayCompleted ?: false
                if (isCompleted){
                    // Fades in over 200 ms from alpha 0, both set before the animator takes its
                    // start value. The start action makes the view visible just before the fade
                    // begins. This happens only after playback has completed.
                    getView().alpha = 0f
                    val animator = getView().animate().alpha(1f).setDuration(200L)
                    animator.withStartAction {
                        getView().visibility = View.VISIBLE
                    }
                    animator.start()
                }
            }

            VideoEventType.TYPE_REPLAY_HIDE -> {
                getView().isVisible = false
            }

            VideoEventType.TYPE_REPLAY_RESTORE -> {
                // Restores visibility without the fade used for the stop event, and only after
                // completion.
                val isCompleted = videoStateInquirer?.isVideoPlayCompleted?:false
                if (isCompleted){
                    getView().visibility = View.VISIBLE
                }
            }

            // Hides the view, stops any fetch and detaches the recommend observers without
            // re-adding them.
            101 -> {
                getView().isVisible = false
                cancelRecommendJob()
                observeRecommend(true)
            }

            104 -> {
                // Rebinds only when the binding still holds a model for a different group.
                if (binding.videoModel?.groupId != model.groupId) {
                    binding.videoModel = model
                }
                getView().isVisible = false
            }

            102 -> {
                val host = host
                // Shown when there is no host or the host's play settings do not have sharing
                // enabled.
                if (host == null || host.playSettings?.isShareEnabled != true) {
                    val binding = binding
                    if (recommendMode > 0 && shareIconsVisible.value == true) {
                        // Icons are forced to 36 dp square each time this event arrives with icons
                        // visible.
                        val iconSize = DensityUtils.dpToPx(36.0F)
                        binding.videoShareIcon1.setViewSize(iconSize, iconSize)
                        binding.videoShareIcon2.setViewSize(iconSize, iconSize)
                        binding.videoShareIcon3.setViewSize(iconSize, iconSize)
                        binding.videoShareIcon4.setViewSize(iconSize, iconSize)
                        // report_impression
                        val data = model.videoEndRecommendVideo.value
                        if (data != null) {
                            reportImpression(data)
                        }
                    }

                    // Visibility is set directly with no fade, unlike the stop event branch.
                    binding.root.visibility = View.VISIBLE
                }
                // Cancels the fetch whether or not the view was shown.
                cancelRecommendJob()
            }

            200 -> {
                onPlayProgress(event)
            }
            300 -> {
                // Share-to title hides in half-screen; with no inquirer it is shown.
                binding.videoShareToTitle.isVisible = !(videoStateInquirer?.isHalfScreen?:false)
            }
        }
        return super.handleVideoEvent(event)
    }

    /**
     * Called for progress events and fetches only for feed lists with recommendMode above 0, the
     * switch off, and no recommendation yet.
     */
    fun onPlayProgress(event: IVideoLayerEvent) {
        if (recommendEnabled) {
            return
        }
        if (model.videoEndRecommendVideo.value != null) {
            return
        }

        if (recommendMode > 0 && model.listType == ListType.LIST_TYPE_VIDEO_FEED) {
            val playbackParams = if (event is ProgressChangeEvent) event else null
            if (playbackParams != null) {
                val progress = playbackParams.position
                // Without an inquirer the duration falls back to Int.MAX_VALUE, so the midpoint is
                // effectively never reached.
                val duration = videoStateInquirer?.duration ?: Integer.MAX_VALUE
                // Integer halving: for a duration of 60001 the fetch starts once the position
                // exceeds 30000.
                if (progress > duration / 2) {
                    fetchRecommendVideoForFeed()
                }
            }
        }
    }

    private fun cancelRecommendJob() {
        fetchJob?.cancel()
        fetchJob = null
    }

    fun fetchRecommendVideoForFeed() {
        // Guard keeps repeated progress events from launching duplicate requests; with no
        // lifecycle owner nothing launches and fetchJob stays null.
        if (fetchJob == null) {
            // The block waits until the lifecycle is resumed before running.
            fetchJob = binding.lifecycleOwner?.lifecycleScope?.launchWhenResumed {
                try {
                    // After 10 s withTimeout throws a TimeoutCancellationException, which the
                    // catch below handles, clearing the job so a later progress event can retry.
                    withTimeout(10000L) {
                        val apiClient = NetworkConfig.iClient
                        val map = mapOf("category" to 61L, "category_parameter" to model.groupId, "count" to 3L)
                        val response = apiClient.getAsync<PageResponse<FeedBean>>("stream", map, -1, null)
                        // delay is a cancellable suspension point, so a job cancelled during the
                        // request stops here before touching the view.
                        delay(1L)
                        if (response.isSuccess) {
                            // Walks up from the layer view to the enclosing RecyclerView; if none
                            // is found, or the adapter is not a ListAdapter, nothing is posted.
                            val recycleView = (view.lookUpward { it is RecyclerView } as? RecyclerView)
                            val adapter = recycleView?.adapter
                            val listAdapter = adapter as? ListAdapter
                            if (listAdapter != null) {
                                // Empty, null or fully duplicate responses give null and leave the
                                // model unchanged.
                                val uiData = findUniqueRecommend(listAdapter, response.data?.items)
                                if (uiData != null) {
                                    model.videoEndRecommendVideo.postValue(uiData)
                                    binding.setVideoModel(model)
                                    loadThumbnail(uiData)
                                }
                            }
                        } else {
                            // Clearing fetchJob here also cancels this running job and allows a
                            // later retry.
                            cancelRecommendJob()
                        }
                    }
                } catch (e: Exception) {
                    // Failure only resets the job; no error reaches the UI.
                    cancelRecommendJob()
                }
            }
        }
    }

    /**
     * Removing before re-adding avoids MediatorLiveData rejecting the same source added again with
     * a new lambda.
     */
    fun observeRecommend(removeAll: Boolean = false) {
        recommendSource.removeObserver(recommendObserver)
        recommendSource.removeSource(model.videoEndRecommendVideo)
        if (removeAll) {
            return
        }
        // observeForever keeps the mediator active without a lifecycle; it stays registered until
        // the next call to this method.
        recommendSource.observeForever(recommendObserver)
        recommendSource.addSource(model.videoEndRecommendVideo) { data ->
            if (data != null) {
                loadThumbnail(data)
            }
        }
    }

    /**
     * Click reports send an empty category_name, unlike reportImpression, and also record the
     * group id through ActionApi.
     */
    fun reportClick(data: FeedBean) {
        val enterFrom = when (model.listType) {
            ListType.LIST_TYPE_VIDEO_DETAIL -> "click_detail_finish_related"
            ListType.LIST_TYPE_VIDEO_FEED -> "click_finish_related"
            else -> ""
        }
        val group_click_params = mutableMapOf<String, Any>(
            "enter_from" to enterFrom,
            "view_tab" to "video",
            "category_name" to "",
            "group_id" to data.groupId.toString(),
            "item_id" to data.itemId.toString(),
            "media_id" to data.mediaId.toString(),
            "impr_id" to data.impressionId,
            "article_class" to (data.articleClass ?: ""),
            "article_sub_class" to (data.articleSubClass ?: ""),
            "position" to "content"
        )
        AnalyticsEvent("group_click", group_click_params).report()
        ClaymoreServiceLoader.loadService(ActionApi::class.java).collectEvent("group_click", data.groupId)
    }

    /**
     * Impression params carry the current video's group id as related_group_id alongside the
     * recommended item's ids.
     */
    fun reportImpression(data: FeedBean) {
        val categoryName = model.eventParamsMap["category_name"]?.toString() ?: ""
        val enterFrom = when (model.listType) {
            ListType.LIST_TYPE_VIDEO_DETAIL -> "click_detail_finish_related"
            ListType.LIST_TYPE_VIDEO_FEED -> "click_finish_related"
            else -> ""
        }
        val group_impression_params = mutableMapOf<String, Any>(
            "enter_from" to enterFrom,
            "view_tab" to "video",
            "category_name" to categoryName,
            "group_id" to data.groupId.toString(),
            "item_id" to data.itemId.toString(),
            "media_id" to data.mediaId.toString(),
            "impr_id" to data.impressionId,
            "article_class" to (data.articleClass ?: ""),
            "article_sub_class" to (data.articleSubClass ?: ""),
            "related_group_id" to model.groupId.toString()
        )
        AnalyticsEvent("group_impression", group_impression_params).report()
    }

    /**
     * Loads the full cover with the smaller cover thumbnail as a parallel request shown first,
     * over a solid colour placeholder.
     */
    private fun loadThumbnail(data: FeedBean) {
        val builder: RequestBuilder<Drawable> = Glide.with(binding.thumbnailView).load(data.coverUrl)
        builder.thumbnail(Glide.with(binding.thumbnailView).load(data.coverThumbnailUrl))
        builder.placeholder(ColorDrawable(getColorRes(R.color.N100_5)))
        builder.into(binding.thumbnailView)
    }

    /**
     * Returns the first valid item whose id matches no Unique item already in the list; for
     * response [A, B, C] with A already listed, B is returned if valid.
     */
    private fun findUniqueRecommend(adapter: ListAdapter, data: List<FeedBean>?): FeedBean? {
        return data?.firstOrNull { item ->
            FeedUtils.isValidFeed(item) && adapter.items.indexOfFirst {
                it is Unique && it.id == item.id
            } == -1
        }
    }

    /**
     * 分享按钮: 一键分享
     */
    fun shareToPlatform(type: SharePlatform) {
        // Nothing is shared when the model has no feed bean; a missing activity returns from the
        // whole method.
        model.feedBean?.apply {
            ClaymoreServiceLoader.loadService(ShareApi::class.java).apply {
                share(
                    getView().findActivity() ?: return,
                    shareInfoBean(),
                    when (model.listType) {
                        // Feed and detail lists use the end button position; every other list type
                        // uses the channel position.
                        ListType.LIST_TYPE_VIDEO_FEED, ListType.LIST_TYPE_VIDEO_DETAIL -> SharePosition.VIDEO_ENDED_BUTTON_VIEW
                        else -> SharePosition.CHANNEL_VIDEO_END
                    },
                    shareChannel(type),
                    model.eventParamsMap
                )
            }
        }
    }

    /**
     * VideoEnd分享按钮: 分享到
     */
    fun shareCurrentFeed(shareIndex: Int) {
        // Shares the video that just played using the same channel lookup as a recommended item.
        val data = model.feedBean ?: return
        shareRecommend(shareIndex, data)
    }

    /**
     * videoEnd页面点击
     */
    fun onItemClick(view: View) {
        // Double clicks are dropped before any event or report.
        if (view.isDoubleClick()) {
            return
        }
        // The clicked view's tag must hold the FeedBean; otherwise the click is ignored.
        val data = view.tag as? FeedBean ?: return
        // Sent before the list type check, so other list types still get this notification without
        // a click report.
        notifyEvent(NotifyEvent(VideoEventType.TYPE_REPLAY_ITEM_CLICK))
        when (model.listType) {
            ListType.LIST_TYPE_VIDEO_FEED -> {
                reportClick(data)
                ClaymoreServiceLoader.loadService(DetailApi::class.java).startDetailPage(
                    view.context,
                    data.groupId,
                    false,
                    data,
                    "video",
                    model.eventParamsMap["category_name"]?.toString() ?: "",
                    "click_detail_finish_related",
                    "content"
                )
            }
            // Detail lists hand navigation to EventBus subscribers with the current group id and
            // the clicked item.
            ListType.LIST_TYPE_VIDEO_DETAIL -> {
                reportClick(data)
                EventBus.getDefault().post(ClickRecommendVideoInCompletedEvent(model.groupId, data))
            }
            else -> return
        }
    }

    fun onReplayClick(view: View) {
        execCommand(CommandEvent(214))
    }

    fun shareRecommend(
        shareIndex: Int,
        data: FeedBean
    ) {
        // An out-of-range index or a channel without shareChannel makes the share a no-op.
        val shareChannels = model.shareResources.value as List<ShareChannelResource>? ?: return
        val channelResource = shareChannels.getOrNull(shareIndex) ?: return
        val item = channelResource.shareChannel ?: return

        ClaymoreServiceLoader.loadService(ShareApi::class.java).share(
            view.findActivity() ?: return,
            data.shareInfoBean(),
            SharePosition.CHANNEL_VIDEO_END,
            item,
            mutableMapOf<String, Any>().also {
                // Both flags are written before the model's params are merged in.
                it["is_video_end"] = 1
                it["is_fullscreen"] = if (videoStateInquirer?.isFullScreen == true) 1 else 0
            }.also {
                // putAll runs last, so keys in eventParamsMap override is_video_end and
                // is_fullscreen.
                it.putAll(model.eventParamsMap)
            }
        )
    }

    private fun FeedBean.shareInfoBean(): IShareBean {
        return this.asShareBean()
    }

    /**
     * Platforms other than LINE, Facebook and Twitter fall back to the system share item.
     */
    private fun shareChannel(type: SharePlatform) = when (type) {
        SharePlatform.LINE -> DefaultPanelItem.LINE
        SharePlatform.FACEBOOK -> DefaultPanelItem.FACEBOOK
        SharePlatform.TWITTER -> DefaultPanelItem.TWITTER
        else -> DefaultPanelItem.SYSTEM
    }

}
