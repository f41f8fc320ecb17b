/*
 * Drives the title bar overlay of a video player: back button, title, social actions, more button,
 * and an auto-play-next switch with a guide tip that is inflated at most once. bindView creates
 * the lateinit binding, so it has to run before onBind or any event handling touches it. onBind
 * then picks which controls show for the list type, and handleVideoEvent changes visibility as
 * player events arrive. The switch is tied both ways to the store's autoPlayEnabled value:
 * bindAutoPlayState pushes store changes into the switch, and onAutoPlaySwitched writes user
 * changes back, persists them and shows a short toast. Click handlers used by the binding report
 * analytics, then notify other layers or run player commands.
 */
package unnamed

import android.Manifest
import android.graphics.Typeface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.data.widget.BuzzTip
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.ui.context.IPermissionContext
import com.bytedance.common.ui.context.IRequestPermissionsContext
import com.bytedance.common.widget.switchcompat.CustomSwitchScrollCallback
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.keva.Keva
import com.ss.android.videoshop.event.IVideoLayerEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class VideoLayerTitle : BaseVideoLayer<VideoContract.IVideoModel>() {

    /**
     * Created in bindView; every other member reads it, so none of them may run before bindView.
     */
    private lateinit var binding: VideoLayerTitleBinding
    private var vibrator: Vibrator? = null
    /**
     * Inflated from the view stub on the first auto-play guide event while it is null;
     * onAutoPlaySwitched hides it and sets it back to null.
     */
    private var userGuideTip: BuzzTip? = null

    /**
     * Mirrors the store's autoPlayEnabled value once bindAutoPlayState adds that value as a
     * source; it starts as false.
     */
    private val autoPlayLiveData = MediatorLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Keeps the switch state active so its store source is observed.
     */
    private val autoPlayKeepAlive = Observer<Boolean> { }

    override val activateEvents: List<Int> = listOf(104)

    /**
     * Null until an auto-play shown or hide-layer event arrives; event 200 acts only once it is
     * set, restoring the layer to this wanted visibility.
     */
    var autoPlayVisible: Boolean? = null
    /**
     * Time of the last event 104 in ms. Event 200 waits until more than 5000 ms have passed since
     * then, while the 0 set by event 101 lets the restore happen at once.
     */
    var lastTouchTime: Long = 0
    /**
     * Pending one-second wait before the guide tip shows; event 101 cancels it.
     */
    private var guideJob: Job? = null
    override fun getLayoutId(): Int = R.layout.video_layer_title

    override fun getZIndex(): Int {
        return LayerZIndex.zIndex()
    }

    /**
     * Half-screen hides the whole layer and returns without touching the children. Otherwise back,
     * title and switch show, while social actions and the more button show only for the immersive
     * fullscreen list type. A null state inquirer counts as not half-screen.
     */
    private fun updateViewVisibility() {
        getVideoStateInquirer()?.let {
            if (it.isHalfScreen) {
                getLayerView().visibility = GONE
                return
            }
        }
        getLayerView().visibility = View.VISIBLE
        binding.videoLytBackIv.visibility = View.VISIBLE
        binding.videoLytTitleTv.visibility = View.VISIBLE
        binding.videoSocialActionGroup.visibility = GONE
        binding.videoLytMoreBtn.visibility = GONE
        binding.videoAutoPlayNextSwitchBtn.visibility = VISIBLE
        if (getModel().listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
            binding.videoSocialActionGroup.visibility = VISIBLE
            binding.videoLytMoreBtn.visibility = VISIBLE
        }
    }

    override fun getLayerView(): View {
        return super.getLayerView()
    }

    /**
     * Each branch reacts to one event type from getSupportEvents. Branches that return true skip
     * super.handleVideoEvent, and all others fall through to it.
     */
    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        when (event.type) {
            VideoEventType.layoutChange() -> {
                updateViewVisibility()
            }
            102 -> {
                // While the immersive overlay is showing, the event is consumed without any
                // visibility change.
                if (getModel().isImmersiveFullVideoOverLayerShowing.value == true) {
                    return true
                }
                updateViewVisibility()
            }
            202 -> {
                // Only an explicit half-screen state blocks this, so a missing inquirer still
                // shows the controls.
                if (getVideoStateInquirer()?.isHalfScreen != true) {
                    binding.videoLytBackIv.visibility = View.VISIBLE
                    binding.videoLytTitleTv.visibility = View.VISIBLE
                    binding.videoSocialActionGroup.visibility = View.VISIBLE
                    binding.videoLytMoreBtn.visibility = View.VISIBLE
                }
            }
            101 -> {
                // The reset to 0 lets the next event 200 restore visibility without the 5000 ms
                // wait. Unbinding stops store changes from reaching the switch.
                lastTouchTime = 0
                getLayerView()?.visibility = GONE
                guideJob?.cancel()
                bindAutoPlayState(preventBind = true)
            }
            VideoEventType.autoPlayShown() -> {
                autoPlayVisible = true
                getLayerView().visibility = VISIBLE
            }
            VideoEventType.hideLayer() -> {
                getLayerView().visibility = GONE
                autoPlayVisible = false
                userGuideTip?.apply {
                    isVisible = false
                }
            }
            104 -> {
                // Once the video has been played, the event is consumed here, so super does not
                // see it.
                if (getVideoStateInquirer()?.isPlayed == true) {
                    return true
                }

                getLayerView().visibility = VISIBLE
                autoPlayVisible = false
                userGuideTip?.apply {
                    isVisible = false
                }
                // Brings the switch in line with the store. onAutoPlaySwitched returns early when
                // the values already match, so this alone does not persist the value or vibrate.
                binding.videoAutoPlayNextSwitchBtn.isChecked = PlayerStateStore.instance.autoPlayEnabled().value == true
                lastTouchTime = System.currentTimeMillis()
            }
            200 -> {
                // Acts only when the wanted state is known and differs from the current one.
                // Example: last event 104 at t=10000, autoPlayVisible true, layer gone; an event
                // 200 at t=14000 leaves it gone, and one at t=15001 makes it visible.
                if (autoPlayVisible != null && autoPlayVisible != (getLayerView()?.visibility == VISIBLE)) {
                    if (System.currentTimeMillis() - lastTouchTime > 5000) {
                        getLayerView()?.visibility = if (autoPlayVisible!!) VISIBLE else GONE
                    }
                }
            }
            300 -> {
                // A null inquirer counts as full screen here, which shows the back, social and
                // more controls with an 18 sp title.
                val isHalfScreen = getVideoStateInquirer()?.isHalfScreen == true
                if (!isHalfScreen) {
                    binding.videoLytBackIv.visibility = VISIBLE
                    binding.videoSocialActionGroup.visibility = VISIBLE
                    binding.videoLytMoreBtn.visibility = VISIBLE
                    binding.videoLytTitleTv.textSize = 18f
                } else {
                    if (getVideoStateInquirer()?.isVideoPlayCompleted == true) { // 播完后不显示
                        getLayerView()?.visibility = GONE
                    } else {
                        binding.videoLytBackIv.visibility = GONE
                        binding.videoSocialActionGroup.visibility = GONE
                        binding.videoLytMoreBtn.visibility = GONE
                        binding.videoLytTitleTv.textSize = 16f
                    }
                }
                // Runs after either branch, even when the layer was just hidden; the title is
                // hidden only in half-screen within the detail list.
                val hideTitle = isHalfScreen && getModel().listType == ListType.LIST_TYPE_VIDEO_DETAIL
                binding.videoLytTitleTv.visibility = if (hideTitle) View.GONE else View.VISIBLE
            }
            VideoEventType.autoPlayGuide() -> {
                binding.videoLytBackIv.visibility = View.VISIBLE
                binding.videoLytTitleTv.visibility = View.VISIBLE
                binding.videoSocialActionGroup.visibility = View.VISIBLE
                binding.videoLytMoreBtn.visibility = View.VISIBLE
                binding.videoAutoPlayNextSwitchBtn.visibility = View.VISIBLE
                // Inflation and the delayed show happen only while no tip exists, so repeated
                // guide events do not stack tips.
                if (userGuideTip == null) {
                    userGuideTip = binding.videoAutoPlayNextUserGuideViewStub.viewStub?.inflate() as? BuzzTip
                    // 延迟一秒后显示自动播放引导提示
                    guideJob = getLayerView().findActivity()?.lifecycleScope?.launchWhenResumed {
                        delay(1000)
                        userGuideTip?.let { tip ->
                            val tipText = getLayerView().context.getString(R.string.fullscreen_immersive_autoplay_guide_tip)
                            tip.updateText(tipText)
                            tip.setArrowDirection(BuzzTip.ArrowDirection.UP)
                            val anchor = binding.videoAutoPlayNextSwitchBtn
                            // Prefers the view tree owner and falls back to casting the activity.
                            // The tip shows for 5000 ms with its arrow pointing up toward the
                            // switch.
                            val owner = ViewTreeLifecycleOwner.get(getLayerView())
                                ?: getLayerView().findActivity() as LifecycleOwner
                            tip.showAnchored(anchor, owner, showDuration = 5000L)
                        }
                        // Marks the guide as shown in the store even when no tip was inflated,
                        // then tells listeners that the guide appeared.
                        PlayerStateStore.instance.guideShown().value = true
                        EventBus.getDefault().post(VideoApi.ImmersiveGuideEvent(
                            VideoApi.ImmersiveGuideEvent.ImmersiveGuideEventType.FULLSCREEN_IMMERSIVE_AUTO_PLAY_SHOW
                        ))
                    }
                }
            }
        }
        return super.handleVideoEvent(event)
    }

    /**
     * Runs for every checked change, whether from a tap or from code setting isChecked.
     */
    private fun onAutoPlaySwitched(button: CompoundButton, isChecked: Boolean) {
       // Equal values mean the change came from the store side (bindAutoPlayState or event 104),
       // so nothing is written back. This breaks the loop between switch and store.
       if (PlayerStateStore.instance.autoPlayEnabled().value == isChecked) {
           return
       }
        PlayerStateStore.instance.autoPlayEnabled().value = isChecked
        // Flipping the switch also counts as having seen the guide.
        if (PlayerStateStore.instance.guideShown().value == false) {
            PlayerStateStore.instance.guideShown().value = true
        }
        Keva.getRepo("VideoGlobalSetting").storeBoolean("KEVA_IMMERSIVE_FULLSCREEN_AUTO_PLAY", isChecked)
        // Fetched once and reused. It stays null without a context, and then the vibrate calls
        // below do nothing.
        vibrator = vibrator ?: getContext()?.let { ContextCompat.getSystemService(it, Vibrator::class.java) }
        // With no IPermissionContext activity there is no permission check and no vibration.
        // Otherwise the 50 ms pulse sits in the callback passed to the check, using
        // VibrationEffect from API 26 on and the older call below that.
        val buttonActivity = button.findActivity()
        (buttonActivity as? IPermissionContext)?.checkPermissionAsync(
            buttonActivity as IRequestPermissionsContext,
            Manifest.permission.VIBRATE,
            null
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator?.vibrate(50)
            }
        }
        userGuideTip?.apply {
            hide()
        }
        userGuideTip = null
        // The toast view's tag holds its pending hide job, and the old job is cancelled before a
        // new one starts. So toggles at 0 s and 2 s hide the toast at 5 s, not at 3 s.
        binding.autoPlayToastTv.apply {
            setText(resources.getString(
                if (isChecked) {
                    R.string.fullscreen_immersive_autoplay_effective
                } else {
                    R.string.fullscreen_immersive_autoplay_ineffective
                }
            ))
            ((tag as? Job)?.cancel())
            visibility = VISIBLE
            val job = findActivity()?.lifecycleScope?.launchWhenResumed {
                delay(3000)
                visibility = View.GONE
            }
            tag = job
        }
        // Other layers receive the new switch value with the auto-play-changed event.
        notifyEvent(NotifyEvent(VideoEventType.autoPlayChanged(), isChecked))
    }

    /**
     * Sets up controls per list type; only the immersive fullscreen type binds the auto-play
     * switch, its checked listener and its scroll callback.
     */
    override fun onBind() {
        super.onBind()
        // bindAutoPlayState later observes with this owner, or observes forever when it is null.
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(getLayerView()) ?: getLayerView().findActivity()
        binding.model = getModel()

        when (getModel().listType) {
            ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN -> {
                binding.videoLytBackIv.visibility = View.VISIBLE
                binding.videoLytTitleTv.visibility = View.VISIBLE
                binding.videoSocialActionGroup.visibility = View.VISIBLE
                binding.videoLytMoreBtn.visibility = View.VISIBLE
                binding.videoAutoPlayNextSwitchBtn.visibility = View.VISIBLE
                binding.videoLytTitleTv.textSize = 18f
                // 20 dp in pixels; the touch area grows by 20, 40, 60 and 20 dp, in the order that
                // expandTouchDelegate takes its arguments.
                val largePadding = DensityUtils.dpToPx(20.0f)
                bindAutoPlayState()
                binding.videoAutoPlayNextSwitchBtn.expandTouchDelegate(largePadding, largePadding * 2, largePadding * 3, largePadding)
                binding.videoAutoPlayNextSwitchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
                    onAutoPlaySwitched(buttonView, isChecked)
                    // Posts the on/off analytics event after the switch logic, for every checked
                    // change, including ones set from code.
                    mutableMapOf<String, Any>(
                        "choose" to if (isChecked) "on" else "off"
                    ).apply {
                        EventBus.getDefault().post(VideoApi.ImmersiveGuideEvent(
                            VideoApi.ImmersiveGuideEvent.ImmersiveGuideEventType.FULLSCREEN_IMMERSIVE_AUTO_PLAY_SETTING_CLICK,
                            this
                        ))
                    }
                }
                binding.videoAutoPlayNextSwitchBtn.setScrollCallback(object : CustomSwitchScrollCallback {

                    override fun onScrolled(progress: Float) {
                        // Only mid-drag progress, strictly between 0 and 1, sends the scroll
                        // event; the two end points do not.
                        if (progress > 0 && progress < 1) {
                            notifyEvent(NotifyEvent(VideoEventType.scroll()))
                        }
                    }
                })
            }
            // The detail list shows only the back and more buttons, with the title hidden.
            ListType.LIST_TYPE_VIDEO_DETAIL -> {
                binding.videoLytBackIv.visibility = View.VISIBLE
                binding.videoLytTitleTv.visibility = View.GONE
                binding.videoSocialActionGroup.visibility = View.GONE
                binding.videoLytMoreBtn.visibility = View.VISIBLE
            }
            else -> {
                binding.videoLytBackIv.visibility = View.GONE
                binding.videoLytTitleTv.visibility = View.VISIBLE
                binding.videoSocialActionGroup.visibility = View.GONE
                binding.videoLytMoreBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Makes the title bold and adds an 8 dp text margin when the state is half-screen or unknown.
     */
    override fun bindView(view: View) {
        super.bindView(view)
        binding = VideoLayerTitleBinding.bind(getLayerView()).apply {
            lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
            layer = this@VideoLayerTitle
            videoLytTitleTv.typeface = Typeface.DEFAULT_BOLD
            if (getVideoStateInquirer()?.isHalfScreen != false) {
                videoLytTitleTv.setTextMargin(DensityUtils.dpToPx(8.0f))
            }
        }
    }

    /**
     * Missing string params fall back to empty strings, while null ids become the text "null"
     * through toString. The layer is hidden before the navigation event goes out.
     */
    fun onNavigationClicked(view: View) {
        AnalyticsEvent("rt_navigation", mutableMapOf<String, Any>(
            "view_tab" to (getModel().eventParamsMap["view_tab"] as? String ?: ""),
            "category_name" to ImmersiveCategoryKt.getFixedCategoryName(getModel().eventParamsMap),
            "source_category_name" to (getModel().eventParamsMap["source_category_name"] as? String ?: ""),
            "enter_from" to (getModel().eventParamsMap["enter_from"] as? String ?: ""),
            "impr_id" to (getModel().feedBean?.impressionId ?: ""),
            "group_id" to getModel().feedBean?.groupId.toString(),
            "item_id" to getModel().feedBean?.itemId.toString(),
            "media_id" to getModel().feedBean?.mediaId.toString(),
            "article_class" to (getModel().feedBean?.articleClass ?: ""),
            "article_sub_class" to (getModel().feedBean?.articleSubClass ?: ""),
            "position" to "channel",
            "is_fullscreen" to if (getVideoStateInquirer()?.isFullScreen == true) 1 else 0
        )).report()
        notifyEvent(NotifyEvent(VideoEventType.hideLayer()))
        notifyEvent(NotifyEvent(VideoEventType.navigation()))
    }

     /**
      * Immersive fullscreen finishes the host activity, while other list types send command 104 to
      * the player. The fullscreen exit report goes out in both cases.
      */
     fun onBackClicked(view: View) {
        VideoEventReporter.instance.reportVideoFullscreenExit(getModel().eventParamsMap, false)
        if (getModel().listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
            view.findActivity()?.finish()
        } else {
            execCommand(CommandEvent(104))
        }
    }

     /**
      * Hides this layer first, then sends the more event.
      */
     fun onVideoActionClicked(view: View) {
        notifyEvent(NotifyEvent(VideoEventType.hideLayer()))
        notifyEvent(NotifyEvent(VideoEventType.more()))
    }

     /**
      * Does nothing when the model has no feed bean.
      */
     fun shareByType(channelPosition: Int) {
        val bean = getModel().feedBean ?: return
        shareFeed(channelPosition, bean)
    }

    /**
     * Event types delivered to handleVideoEvent; listenedEvent and observedEvent have no branch
     * there and go straight to super.
     */
    override fun getSupportEvents(): ArrayList<Int> {
        return arrayListOf(
            104,
            102, VideoEventType.layoutChange(),
            202,
            300, 101,
            200, VideoEventType.autoPlayShown(), VideoEventType.listenedEvent(), VideoEventType.hideLayer(),
            VideoEventType.observedEvent(), VideoEventType.autoPlayGuide()
        )
    }

    private fun shareFeed(channelPosition: Int, bean: FeedBean) {
        // A position out of range, a missing resource list or channel, or a missing activity each
        // end the share without any feedback.
        val channel = getModel().shareResources.value?.getOrNull(channelPosition)?.shareChannel ?: return
        val api = ClaymoreServiceLoader.loadService(ShareApi::class.java)
        val activity = getLayerView().findActivity() ?: return
        val shareBean = bean.asShareBean()
        val args = mutableMapOf<String, Any>("is_video_end" to 0)
        args["is_fullscreen"] = if (getVideoStateInquirer()?.isFullScreen == true) 1 else 0
        // Added last, so model params with the same keys override is_video_end and is_fullscreen.
        // For example, a map holding is_fullscreen 1 sends 1 even outside fullscreen.
        args.putAll(getModel().eventParamsMap)
        api.share(
            activity,
            shareBean,
            SharePosition.FULL_SCREEN,
            channel,
            args
        )
    }

    /**
     * Clears the old source and keep-alive observer first, so repeated calls never stack
     * registrations. With preventBind it stops after that cleanup, leaving the switch detached
     * from the store.
     */
    private fun bindAutoPlayState(preventBind: Boolean = false) {
        autoPlayLiveData.removeSource(PlayerStateStore.instance.autoPlayEnabled())
        autoPlayLiveData.removeObserver(autoPlayKeepAlive)
        if (preventBind) {
            return
        }
        // MediatorLiveData listens to its sources only while it has an active observer, hence the
        // empty keep-alive. Without a lifecycle owner it observes forever until the next call
        // removes it.
        binding.lifecycleOwner?.let { autoPlayLiveData.observe(it, autoPlayKeepAlive) }
            ?: autoPlayLiveData.observeForever(autoPlayKeepAlive)
        autoPlayLiveData.addSource(PlayerStateStore.instance.autoPlayEnabled(), object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                autoPlayLiveData.value = t
                val targetState = t!!
                // isChecked is set only on a real difference, so matching store updates leave the
                // switch untouched.
                if (binding.videoAutoPlayNextSwitchBtn.isChecked != targetState) {
                    binding.videoAutoPlayNextSwitchBtn.isChecked = targetState
                }
            }
        })
    }

    override fun isTitleEnabled(): Boolean = true
}
