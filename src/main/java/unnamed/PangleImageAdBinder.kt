/*
 * A feed adapter for image ads. Each view holder puts an ImageView into the row's video container,
 * resizes the container for each ad, and hands the views to AdBinder. It also reports a show every
 * time an item is bound. Dislikes from every row go to the single LiveData passed to the adapter.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.ad.api.pangle.IPangleAdAction
import com.bytedance.buzzvideo.ad.api.pangle.IPangleAdElement
import com.bytedance.buzzvideo.ad.api.pangle.IPangleAdResize
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * Binds image ad items of the ad network in the feed (image modes 3 and 33): the ad's first image
 * fills the media container of the large ad row, which is sized for the image mode, and dislikes
 * are posted to the shared LiveData.
 */
class PangleImageAdBinder(
    private val dislikeSubmitLiveData: MutableLiveData<Unique>
) : BaseFeedAdapter2<PangleImageAdBinder.PangleImageAdItem, PangleImageAdBinder.ViewHolder>(
    R.layout.feed_ad_video_large_item
) {

    override fun createViewHolder(view: View): ViewHolder {
        // Every holder gets the same LiveData, so one observer sees dislikes from all rows.
        return ViewHolder(view, dislikeSubmitLiveData)
    }

    /**
     * Pairs an ad bean with its loaded TTFeedAd.
     */
    class PangleImageAdItem(
        bean: AdFeedBean,
        val ttFeedAd: TTFeedAd, val eventTag: String, val extraMap: Map<String, Any?>?
    ) : UniqueBeanWrapper<AdFeedBean>(bean)

    class ViewHolder(view: View, private val dislikeSubmitLiveData: MutableLiveData<Unique>) :
        BindableViewHolder<PangleImageAdItem>(view), IPangleAdElement, IPangleAdAction, IPangleAdResize {

        /**
         * Each holder has its own binder and resizer, and the override methods below pass their
         * calls straight to them.
         */
        private val binder = AdBinder()
        private val size = PangleAdResizer(view)

        private val binding = FeedAdVideoLargeItemBinding.bind(view)
        private val bottomBar = binding.feedAdBottomBarLyt
        /**
         * Built once for each holder and added to the container at construction, so a reused
         * holder never adds a second image view. It fills the container, and CENTER_CROP cuts the
         * image to the container's shape.
         */
        private val imageView = ImageView(view.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            binding.adVideoContainerLyt.addView(
                this,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }

        override val itemRootView = view
        override val icon: ImageView = bottomBar.adAppIconIv
        override val dislike: ImageView = bottomBar.adMoreIconIv
        override val source: TextView = bottomBar.adSourceTv
        override val ctaBtn: TextView = bottomBar.adCTATv
        /**
         * This row has no title, description or stop and remove buttons, so these are null.
         */
        override val title: TextView? = null
        override val description: TextView? = null
        override val labelTv: TextView = bottomBar.adLabelTv
        override val logoViewLyt: ViewGroup = binding.feedAdLogoLyt
        override val stopBtn: Button? = null
        override val removeBtn: Button? = null
        /**
         * The cover is the image view added to the container.
         */
        override val coverView: ImageView = imageView

        override fun onBindData() {
            val adImageContainer = binding.adVideoContainerLyt
            // The container is sized for this ad before binding, so the image is laid out at the
            // ad's dimensions.
            updateViewSize(adImageContainer, item.ttFeedAd)
            // The container is the only click view, and the video view is null because the ad is
            // an image. A dislike posts the item itself, and postValue hands it to the main
            // thread, where only the last of several quick posts is delivered.
            bindData(
                this,
                listOf(adImageContainer),
                null,
                item.ttFeedAd,
                item.bean,
                item.eventTag,
                item.extraMap,
                dislikeCallback = {
                    dislikeSubmitLiveData.postValue(item)
                }
            )

            // The rit comes from extraMap and becomes an empty string when the map or the key is
            // missing. For example, a null extraMap reports "".
            AdEventReporter.instance.reportShow(
                item.extraMap?.get("rit")?.toString() ?: "",
                item.bean,
                item.extraMap
            )
        }

        override fun bindData(
            holder: IPangleAdElement,
            clickViews: List<View>,
            videoView: View?,
            ad: TTFeedAd,
            adFeedBean: AdFeedBean,
            eventTag: String,
            adExt: Map<String, Any?>?,
            dislikeCallback: () -> Unit
        ) {
            binder.bindData(holder, clickViews, videoView, ad, adFeedBean, eventTag, adExt, dislikeCallback)
        }

        override fun updateViewSize(view: View, ad: TTFeedAd) {
            size.updateViewSize(view, ad)
        }
    }
}
