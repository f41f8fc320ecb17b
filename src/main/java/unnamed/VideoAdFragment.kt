/*
 * Shows a video ad detail screen: launch arguments from newInstance travel through a Bundle into
 * AdDetailViewModel via its factory, and onViewCreated takes the shared AdFeedBean, closes the
 * activity if it has no ad data, then sizes and plays the ad video and loads the ad's web page in
 * a child fragment. The video view comes from a service-loaded factory and is configured by a
 * VideoAdModel before play starts at the stored position. The show_detail event is logged once
 * setup is done, and click_detail is logged from the video view's click callback.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.ad.impl.R
import com.bytedance.buzzvideo.ad.impl.databinding.VideoAdFragmentBinding
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.util.finishActivity
import com.bytedance.common.utility.UIUtils
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class VideoAdFragment : BaseFragment() {

    override fun getLayoutResId() = R.layout.video_ad_fragment

    private var adFeed: AdFeedBean? = null

    companion object {
        /**
         * Null or empty strings are left out of the bundle, so they read back as null in the view
         * model.
         */
        fun newInstance(
            url: String?, title: String?, eventTag: String?, startTime: Long, playPosition: Long
        ): VideoAdFragment {
            return VideoAdFragment().apply {
                val bundle = Bundle()
                if (!url.isNullOrEmpty()) {
                    bundle.putString("url", url)
                }
                if (!title.isNullOrEmpty()) {
                    bundle.putString("title", title)
                }
                if (!eventTag.isNullOrEmpty()) {
                    bundle.putString("ad_event_tag", eventTag)
                }
                bundle.putLong("start_time", startTime)
                bundle.putLong("play_position", playPosition)
                arguments = bundle
            }
        }
    }

    override val binding: VideoAdFragmentBinding
        get() = super.binding as VideoAdFragmentBinding

    override fun initBinding(view: View): VideoAdFragmentBinding {
        return VideoAdFragmentBinding.bind(view)
    }

    /**
     * Carries the launch arguments for the fragment's lifetime.
     */
    class AdDetailViewModel(
        val url: String?,
        val title: String?,
        val adEventTag: String?,
        val startTime: Long,
        val playPosition: Long
    ) : AbsHomeViewModel() {
        class AdDetailViewModelFactory(
            private val url: String?,
            private val title: String?,
            private val adEventTag: String?,
            private val startTime: Long,
            private val playPosition: Long
        ) : ViewModelProvider.Factory {
            /**
             * Ignores modelClass and always builds an AdDetailViewModel, cast unchecked to T.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AdDetailViewModel(
                    url, title, adEventTag, startTime, playPosition
                ) as T
            }
        }
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so the fallbacks apply only when arguments
     * itself is null.
     */
    override val viewModel: AdDetailViewModel by viewModels {
        AdDetailViewModel.AdDetailViewModelFactory(
            arguments?.getString("url"),
            arguments?.getString("title"),
            arguments?.getString("ad_event_tag"),
            arguments?.getLong("start_time") ?: System.currentTimeMillis(),
            arguments?.getLong("play_position") ?: 0L
        )
    }

    fun bindAdData(feed: AdFeedBean?) {
        val b = binding
        if (feed != null) {
            val imageBean = feed.adData?.imageList?.firstOrNull()
            imageBean?.let {
                // Width/height ratio, falling back to 16:9 and never below 1
                val aspectRatio = (if (it.width > 0 && it.height > 0) {
                    it.width.toFloat() / it.height.toFloat()
                } else {
                    16f / 9f
                }).let { r -> if (r < 1) 1f else r }
                val maxWidth = UIUtils.getScreenWidth(context)
                // E.g. a screen 1080 wide with the 16:9 fallback gives height 607; a 1080x1920
                // portrait image gives 0.5625, clamped to 1, so the box is 1080 square.
                val maxHeight = (maxWidth / aspectRatio).toInt()
                b.videoAdImageLyt.setHeight(maxHeight, false)
                b.videoAdImageLyt.setWidth(maxWidth, true)
                b.videoAdImagePlaceHolderIv.loadImage(
                    it.preferredUrl,
                    placeholderRes = R.drawable.ad_image_placeholder_rect
                )

                b.videoAdCloseBtn.setOnClickListener {
                    finishActivity()
                }
                // Configured for the detail page: no auto-play, no title or mute icon, sound on,
                // and no further detail opening.
                val model = VideoAdModel(feed).apply {
                    eventTag = viewModel.adEventTag.orEmpty()
                    inVideoAdDetail = true
                    enableOpenDetail = false
                    autoPlay = false
                    videoShowTitle = false
                    videoShowMuteIcon = false
                    mute = false
                }

                val videoViewFactory =
                    ClaymoreServiceLoader.loadService(VideoContract.IView.Factory::class.java)
                val videoView = videoViewFactory.addAdVideoView(b.videoAdContainer, {
                    AdEvent.logAdEvent(feed, viewModel.adEventTag.orEmpty(), "click_detail")
                })

                videoView.model = model
                // Resumes at the position passed in from the launching screen, narrowed from Long
                // to Int.
                videoView.play(viewModel.playPosition.toInt())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adFeed = FeedBean.takeInstance() as? AdFeedBean
        // Without a usable ad feed the activity closes before any view is bound or event logged.
        if (adFeed == null || !adFeed!!.hasAdData()) {
            finishActivity()
            return
        }

        binding.videoAdTitleTv.text = adFeed?.adData?.appName
        bindAdData(adFeed)
        // Reached only for a valid feed, so an invalid one is never stored back.
        FeedBean.putInstance(adFeed)

        // Replace, rather than add, keeps a single web fragment under this tag in the container;
        // the final argument passed is false.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.videoAdWebViewLyt,
                AdWebPageFragment.newInstance(
                    viewModel.url, viewModel.title, viewModel.adEventTag, viewModel.startTime, false
                ),
                "AdWebViewFragment"
            )
            .commit()
        // Logged only after the video and web page are set up.
        AdEvent.logAdEvent(adFeed, viewModel.adEventTag.orEmpty(), "show_detail")
    }
}
