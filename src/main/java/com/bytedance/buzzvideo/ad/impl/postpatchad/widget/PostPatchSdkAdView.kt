/*
 * Shows one SDK feed ad, either video or image, inside a frame that takes itself off screen when a
 * countdown ends, the video completes or fails, the user closes or dislikes it, or a different
 * feed item is published to the shared LiveData. bindAd stores the ad state and sets up the
 * data-binding view model. For video it attaches the SDK's ad view and drives the countdown text
 * from playback progress; for images it runs a CountDownTimer. It then hands the views to AdBinder
 * and publishes and observes its own ad. removeSelf is guarded so teardown runs once per bind, and
 * bindAd clears that guard so the view can be bound again.
 */
package com.bytedance.buzzvideo.ad.impl.postpatchad.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.buzzvideo.ad.impl.R
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.sdk.openadsdk.TTFeedAd
import kotlin.math.roundToLong
import unnamed.AdBinder
import unnamed.AdCtaBinder
import unnamed.AdEventReporter
import unnamed.AdLiveDataHolder
import unnamed.AdPostPatchSdkAdBinding
import unnamed.AdTypeHelper
import unnamed.AdViewHolder
import unnamed.AdViewModel
import unnamed.Logger4
import unnamed.findActivity
import unnamed.getStringRes
import unnamed.loadImage

/**
 * Implementing Observer<FeedBean> lets the view register itself directly on
 * AdLiveDataHolder.liveData.
 */
class PostPatchSdkAdView(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0,
) : FrameLayout(context, attrs, defAttrStyle), Observer<FeedBean> {

    private var eventTag: String? = null
    private var adFeedBean: AdFeedBean? = null
    private var ttFeedAd: TTFeedAd? = null

    /**
     * Inflated with attachToRoot true, so the layout is already a child of this frame once
     * construction finishes.
     */
    private val binding = AdPostPatchSdkAdBinding.inflate(LayoutInflater.from(context), this, true)

    private var closeListener: OnClickListener? = null
    /**
     * bindAd clears this map and copies the caller's entries into it, so each bind starts from
     * that call's parameters only.
     */
    private val extraParams = mutableMapOf<String, Any?>()

    private var onRemoveSelfListener: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set by removeSelf and cleared by bindAd, so every exit path can call removeSelf freely
     * without repeating teardown.
     */
    private var isRemoved = false

    // another feed item became current, so this ad goes away
    override fun onChanged(t: FeedBean?) {
        // LiveData hands the current value to a newly active observer, and bindAd publishes this
        // view's own ad just before observing. Skipping the own ad stops the view from removing
        // itself as soon as it is bound.
        if (t != null && t != adFeedBean) {
            removeSelf()
        }
    }

    fun onCloseClick(v: View) {
        removeSelf()
    }

    fun onMoreClick(v: View) {
        adFeedBean?.also {
            AdEventReporter.instance.reportDislikeClick(it.id.toString(), it, extraParams)
        }
        val adApi = ClaymoreServiceLoader.loadService(AdApi::class.java)
        // When the callback runs, the outcome is reported as "dislike" or "report" together with
        // the code and message, and the ad is removed for either outcome.
        adApi.handleAdMoreClick(context,
            adFeedBean,
            null,
            eventTag.orEmpty(),
            false) { isDislike: Boolean, code: Int, message: String ->
            adFeedBean?.also {
                val result = if (isDislike) {
                    "dislike"
                } else {
                    "report"
                }
                AdEventReporter.instance.reportDislikeResult(it.id.toString(), it, result, code, message, extraParams)
            }
            removeSelf()
        }
    }

    fun removeSelf() {
        if (isRemoved) {
            return
        }
        isRemoved = true
        // Cancelling stops a later tick or onFinish from touching a view that is already gone.
        countDownTimer?.also {
            it.cancel()
            countDownTimer = null
        }
        // Clearing the container detaches the SDK ad view, which lets a later bind pass the parent
        // == null check and add it again.
        binding.pangleAdVideoContainerLyt.removeAllViews()
        AdLiveDataHolder.liveData.removeObserver(this)
        onRemoveSelfListener?.also { it() }
        if (parent is ViewGroup) {
            (parent as ViewGroup).removeView(this)
        }
    }

    fun bindAd(feedBean: FeedBean,
               ad: AdFeedBean,
               ttFeedAd: TTFeedAd,
               eventTag: String?,
               extraParams: Map<String, Any?>?,
               listener: OnClickListener,
               onRemoveSelfListener: () -> Unit) {

        // A reused view must accept removeSelf again, and the old timer is cancelled so it cannot
        // remove the newly bound ad.
        isRemoved = false
        countDownTimer?.cancel()
        countDownTimer = null
        this.closeListener = listener
        this.adFeedBean = ad
        this.ttFeedAd = ttFeedAd
        this.eventTag = eventTag

        this.extraParams.also {
            it.clear()
            if (extraParams != null) {
                it.putAll(extraParams)
            }
        }
        this.onRemoveSelfListener = onRemoveSelfListener

        val adViewModel = AdViewModel(ttFeedAd)
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(this)
        binding.viewModel = adViewModel
        binding.handler = this
        // Runs the pending bindings now, so the layout shows the new view model before the
        // countdown text below is set.
        binding.executePendingBindings()

        var videoView: View? = null
        val holderBinding = binding.pangleAdCoverLyt
        // The as? casts give null instead of throwing when a layout view is not of the expected
        // type.
        val viewHolder = AdViewHolder(
            adItemView = this,
            titleView = holderBinding.pangleAdCoverTextView as? TextView,
            coverView = holderBinding.pangleAdCoverImage as? ImageView,
            coverContainer = holderBinding.pangleAdCoverContainer as? ViewGroup,
            ctaButton = holderBinding.pangleAdCTAButton as? TextView
        )

        val clickViews = mutableListOf<View>()
        if (AdTypeHelper.isVideoAd(ttFeedAd)) {
            clickViews.add(binding.pangleAdVideoContainerLyt)
            ttFeedAd.setVideoAdListener(object : TTFeedAd.VideoAdListener {
                override fun onVideoLoad(ad: TTFeedAd?) {
                    Logger4.logDebug(TAG) { "onVideoLoad" }
                }

                override fun onVideoError(errorCode: Int, extraCode: Int) {
                    Logger4.logDebug(TAG) { "onVideoError" }
                    removeSelf()
                }

                override fun onVideoAdStartPlay(ad: TTFeedAd?) {
                    Logger4.logDebug(TAG) { "onVideoAdStartPlay" }
                }

                override fun onVideoAdPaused(ad: TTFeedAd?) {
                    Logger4.logDebug(TAG) { "onVideoAdPaused" }
                }

                override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
                    Logger4.logDebug(TAG) { "onVideoAdContinuePlay" }
                }

                override fun onProgressUpdate(currentTime: Long, duration: Long) {
                    // Integer division truncates: 15000 minus 12500 leaves 2500, which shows as 2.
                    val leftSecond = (duration - currentTime) / 1000
                    adViewModel.videoCountdownText.value =
                        getStringRes(R.string.count_down_close_ad, leftSecond.toString())
                }

                override fun onVideoAdComplete(ad: TTFeedAd?) {
                    Logger4.logDebug(TAG) { "onVideoAdComplete" }
                    removeSelf()
                }
            })
            // videoDuration is rounded as it is, with no division by 1000: 14.6 shows as 15.
            val leftSecond = ttFeedAd.videoDuration.roundToLong()
            adViewModel.videoCountdownText.value =
                getStringRes(R.string.count_down_close_ad, leftSecond.toString())
            val adView = ttFeedAd.adView
            if (adView != null) {
                videoView = adView
                // addView would throw if the SDK view already had a parent, so it is only added
                // when unattached. Posting defers the add to a later message on the view's queue.
                if (adView.parent == null) {
                    post {
                        binding.pangleAdVideoContainerLyt.removeAllViews()
                        binding.pangleAdVideoContainerLyt.addView(adView)
                    }
                }
            } else {
                // Without an SDK ad view there is nothing to play, so the ad is dismissed at once.
                removeSelf()
            }
        } else {
            val imageView = binding.pangleAdImage
            clickViews.add(imageView)
            // Only the first image is used, and only when it reports itself valid.
            ttFeedAd.imageList.firstOrNull()?.also {
                if (it.isValid) {
                    binding.pangleAdImage.loadImage(it.imageUrl)
                }
            }

            // fall back to 5 seconds when the duration is missing or not within 1..10 seconds
            val defaultDuration = 5000L
            var totalDuration = ad.displayTime?.roundToLong() ?: defaultDuration
            // The edges are asymmetric: 1000 is replaced, 10000 is kept. For example, 800 and
            // 12000 both become 5000, while 3000 stays.
            if (totalDuration <= 1000 || totalDuration > 10 * 1000) {
                totalDuration = defaultDuration
            }

            // With the default, 5000 / 1000 shows 5 before the first tick.
            adViewModel.videoCountdownText.value =
                getStringRes(R.string.count_down_close_ad, totalDuration / 1000)
            countDownTimer = object : CountDownTimer(totalDuration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // A value just under a whole second truncates down: 4990 shows 4.
                    val leftSeconds = millisUntilFinished / 1000
                    adViewModel.videoCountdownText.value =
                        getStringRes(R.string.count_down_close_ad, leftSeconds.toString())
                }

                override fun onFinish() {
                    removeSelf()
                }
            }.also {
                it.start()
            }
        }

        // AdBinder's completion callback also dismisses the ad.
        AdBinder().bindData(viewHolder, clickViews, videoView, ttFeedAd, ad, eventTag.orEmpty(), extraParams) {
            removeSelf()
        }
        AdCtaBinder.bind(holderBinding.pangleAdCTAButton, ad)
        val activity = findActivity()
        // Without an activity the ad is neither published nor observed, so onChanged never removes
        // this view.
        if (activity != null) {
            AdLiveDataHolder.liveData.value = this.adFeedBean
            // Removing first keeps a rebind, possibly under another activity, from registering
            // this observer twice. LiveData rejects one observer on two owners.
            AdLiveDataHolder.liveData.removeObserver(this)
            AdLiveDataHolder.liveData.observe(activity, this)
        }
    }

    companion object {
        private const val TAG = "PostPatchSdkAdView"
    }
}
