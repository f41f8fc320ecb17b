/*
 * Binds feed items holding a large video ad into a list row and connects the ad's video callbacks
 * to logging, autoplay and the page's video context. The adapter gives each holder the shared
 * snapper focus on bind and attach and clears it on detach. On each bind the holder installs a
 * video listener, sizes and fills the video container, delegates view wiring to AdBinder, reports
 * a show and observes the item's focus. Autoplay is checked on focus change, at the end of bind
 * and when the window regains focus, and runs only once the activity is resumed.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.buzzvideo.ad.api.pangle.IPangleAdAction
import com.bytedance.buzzvideo.ad.api.pangle.IPangleAdElement
import com.bytedance.buzzvideo.ad.api.pangle.IPangleAdResize
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.ss.android.videoshop.api.IVideoPlayListener
import com.ss.android.videoshop.api.VideoStateInquirer
import com.ss.android.videoshop.context.VideoContext

/**
 * The two constructor values are shared by every holder this adapter creates.
 */
class PangleAdVideoBinder(
    private val snapperFocus: IVideoSnapperFocus?,
    private val dislikeSubmitLiveData: MutableLiveData<Unique>
) : BaseFeedAdapter2<PangleAdVideoBinder.PangleAdItem, PangleAdVideoBinder.ViewHolder>(
    R.layout.feed_ad_video_large_item
) {

    override fun onBindViewHolder(holder: ViewHolder, item: PangleAdItem, payloads: List<Any>) {
        // The focus is set before super runs so it is in place for whatever binding super
        // performs.
        holder.snapperFocus = snapperFocus
        super.onBindViewHolder(holder, item, payloads)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, dislikeSubmitLiveData)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        holder.snapperFocus = snapperFocus
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Cleared on detach so a detached holder cannot report completion to the snapper.
        holder.snapperFocus = null
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Wraps the ad bean with its SDK ad, event tag and extra map; focus starts as NONE_FOCUSED and
     * holders observe its changes.
     */
    class PangleAdItem(
        bean: AdFeedBean,
        val ttFeedAd: TTFeedAd, val eventTag: String, val extraMap: Map<String, Any?>?
    ) : UniqueBeanWrapper<AdFeedBean>(bean), IFocusableItem {
        private val focusState = ObservableField(FocusState.NONE_FOCUSED)

        override fun getFocused() = focusState
    }

    /**
     * Exposes the bottom bar views through the ad interfaces, leaving title, description, stop and
     * remove null for this layout, and listens for window focus to retry autoplay.
     */
    class ViewHolder(view: View, private val dislikeSubmitLiveData: MutableLiveData<Unique>) :
        BindableViewHolder<PangleAdItem>(view), IPangleAdElement, IPangleAdAction, IPangleAdResize,
        ViewTreeObserver.OnWindowFocusChangeListener {
        /**
         * Set by the adapter on bind and attach and null after detach, so completion uses ?. to
         * reach it.
         */
        var snapperFocus: IVideoSnapperFocus? = null
        /**
         * Created on the first ad start and then kept for the holder's life.
         */
        private var playListener: IVideoPlayListener? = null

        private val binder = AdBinder()
        private val size = PangleAdResizer(view)

        private val binding = FeedAdVideoLargeItemBinding.bind(view)
        private val bottomBar = binding.feedAdBottomBarLyt

        init {
            binding.lifecycleOwner = view.findActivity()
        }

        override val itemRootView = view
        override val icon: ImageView = bottomBar.adAppIconIv
        override val dislike: ImageView = bottomBar.adMoreIconIv
        override val source: TextView = bottomBar.adSourceTv
        override val ctaBtn: TextView = bottomBar.adCTATv
        override val title: TextView? = null
        override val description: TextView? = null
        override val labelTv: TextView = bottomBar.adLabelTv
        override val logoViewLyt: ViewGroup = binding.feedAdLogoLyt
        override val stopBtn: Button? = null
        override val removeBtn: Button? = null

        override fun onStart() {
            // Removing before adding keeps at most one registration even if onStart runs twice
            // without onStop; the isAlive check matters because a dead observer throws on use.
            itemView.viewTreeObserver.run {
                if (isAlive) {
                    removeOnWindowFocusChangeListener(this@ViewHolder)
                    addOnWindowFocusChangeListener(this@ViewHolder)
                }
            }
        }

        override fun onStop() {
            itemView.viewTreeObserver.run {
                if (isAlive) {
                    removeOnWindowFocusChangeListener(this@ViewHolder)
                }
            }
        }

        override fun onBindData() {
            // A listener is installed on every bind, so its callbacks read whichever item is
            // currently bound.
            item.ttFeedAd.setVideoAdListener(object : TTFeedAd.VideoAdListener {
                override fun onVideoLoad(ad: TTFeedAd?) {
                    AppLogger3.INSTANCE.logInfoCaller("PangleAdVideoBinder", OnVideoLoadLog)
                }

                // Resuming runs pauseVideoContext like a fresh start, but skips listener
                // registration and the live data update.
                override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
                    AppLogger3.INSTANCE.logInfoCaller("PangleAdVideoBinder", OnVideoAdContinuePlayLog)
                    pauseVideoContext()
                }

                override fun onVideoAdPaused(ad: TTFeedAd?) {
                    AppLogger3.INSTANCE.logInfoCaller("PangleAdVideoBinder", OnVideoAdPauseLog)
                }

                override fun onVideoError(errorCode: Int, extraCode: Int) {
                    AppLogger3.INSTANCE.logInfoCaller("PangleAdVideoBinder", OnVideoErrorLog(errorCode, extraCode))
                }

                // Order: register the page video listener once, run pauseVideoContext, then
                // publish this ad's bean to startPlayAdLiveData.
                override fun onVideoAdStartPlay(ad: TTFeedAd?) {
                    AppLogger3.INSTANCE.logInfoCaller("PangleAdVideoBinder", OnVideoAdStartPlayLog)
                    registerPlayListener()
                    pauseVideoContext()
                    AdLiveDataHolder.startPlayAdLiveData().value = item.bean
                }

                override fun onVideoAdComplete(ad: TTFeedAd?) {
                    // Completion calls unfocus on the item, then reports the item to the snapper
                    // only while one is attached.
                    AppLogger3.INSTANCE.logInfoCaller("PangleAdVideoBinder", OnVideoAdCompleteLog)
                    item.unfocus()
                    snapperFocus?.onAdVideoPlayComplete(item)
                }

                override fun onProgressUpdate(currentTime: Long, duration: Long) {

                }
            })

            val adVideoContainer = binding.adVideoContainerLyt
            updateViewSize(adVideoContainer, item.ttFeedAd)
            // Clears any click listener left on this reused container by an earlier bind.
            adVideoContainer.setOnClickListener(null)
            bindData(
                this,
                listOf(adVideoContainer),
                item.ttFeedAd.adView?.apply {
                    // The ad view is moved in only when it has no parent; otherwise the container
                    // keeps its children, and the view is still passed on.
                    if (parent == null) {
                        adVideoContainer.removeAllViews()
                        adVideoContainer.addView(this)
                    }
                },
                item.ttFeedAd,
                item.bean,
                item.eventTag,
                item.extraMap,
                dislikeCallback = {
                    dislikeSubmitLiveData.postValue(item)
                }
            )

            // A show is reported on every bind, keyed by the extra map's "rit" entry; with no map
            // or no entry an empty string goes in.
            AdEventReporter.instance.reportShow(
                item.extraMap?.get("rit")?.toString() ?: "",
                item.bean,
                item.extraMap
            )

            // Any focus change, whatever the property id, reruns the autoplay check.
            item.getFocused().registerObserver(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    autoPlayIfNeed()
                }
            })
            // Checked once directly too, since an item already focused before the observer was
            // added would otherwise not start.
            autoPlayIfNeed()
        }

        override fun onWindowFocusChanged(hasFocus: Boolean) {
            // Losing focus does nothing here; only regaining it can restart play.
            if (hasFocus) {
                autoPlayIfNeed()
            }
        }

        /**
         * Logs at once but defers the check: launchWhenResumed waits for the resumed state and
         * reads focus again then, so a change during the wait counts. With no activity found
         * nothing launches, and each call may launch a new coroutine.
         */
        private fun autoPlayIfNeed() {
            AppLogger3.INSTANCE.logDebugCaller("TTFeedAd") {
                "autoPlayIfNeed, focused: ${item.getFocused().get()}"
            }
            itemView.findActivity()?.lifecycleScope?.launchWhenResumed {
                if (item.getFocused().get() == FocusState.FOCUSED_WITH_VIDEO_PLAY) {
                    performPlay()
                }
            }
        }

        private fun pauseAdPlayback() {
            // Reached only from the page video listener.
            AppLogger3.INSTANCE.logDebugCaller("TTFeedAd", PerformPauseLog)
            item.ttFeedAd.pause()
        }

        private fun pauseVideoContext() {
            val context = VideoContext.P(itemView.findActivity())
            // A null context or an m0() result other than true skips x0().
            if (context?.m0() == true) {
                context.x0()
            }
        }

        private fun performPlay() {
            AppLogger3.INSTANCE.logDebugCaller("TTFeedAd") {
                "perform play, isHalfVisible: ${binding.adVideoContainerLyt.isHalfVisible}"
            }
            // Plays only when isHalfVisible is true for the container; otherwise the next focus,
            // window or bind trigger tries again.
            if (binding.adVideoContainerLyt.isHalfVisible) {
                item.ttFeedAd.play()
            }
        }

        // Pauses the ad whenever a page video starts playing
        private fun registerPlayListener() {
            // The null check registers once per holder, though onVideoAdStartPlay may fire many
            // times.
            if (playListener == null) {
                playListener = object : IVideoPlayListener.Adapter() {
                    override fun onVideoPlay(inquirer: VideoStateInquirer?, vy: VideoPlayParams?) {
                        pauseAdPlayback()
                    }
                }
                VideoContext.P(itemView.findActivity()).apply {
                    playListener?.let {
                        B0(it)
                    }
                }
            }
        }

        override fun bindData(
            holder: IPangleAdElement,
            imageViewList: List<View>,
            videoAd: View?,
            ad: TTFeedAd,
            adFeedBean: AdFeedBean,
            eventTag: String,
            adExt: Map<String, Any?>?,
            dislikeCallback: () -> Unit
        ) {
            // Forwards every argument unchanged to the holder's AdBinder.
            binder.bindData(
                holder,
                imageViewList,
                videoAd,
                ad,
                adFeedBean,
                eventTag,
                adExt,
                dislikeCallback
            )
        }

        override fun updateViewSize(view: View, ad: TTFeedAd) {
            // Sizing is delegated to the resizer built from the item view.
            size.updateViewSize(view, ad)
        }
    }
}
