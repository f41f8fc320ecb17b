/*
 * Binds a feed ad card that shows a horizontal carousel of images, with a title and an "n/total"
 * counter that follow the scroll. The adapter creates one view holder per card and passes it the
 * live data given to the constructor. On bind, the holder fills the data binding, refreshes its
 * action delegate, hands the image list to a helper and reports a show event. The helper sizes
 * images from the first image's aspect ratio and wires up per-image show logging and click
 * forwarding. Its scroll listener keeps the item's counter and title updated and saves the scroll
 * position when scrolling stops, which is restored on the next bind.
 */
package com.bytedance.buzzvideo.feed.impl.single.binder.ad

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.ad.CarouselData
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.utility.UIUtils
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

import kotlin.math.abs

import org.json.JSONObject

import unnamed.AdActionDelegate
import unnamed.AdEvent
import unnamed.AdEventReporter
import unnamed.AdFeedAdapter
import unnamed.AdVideoImageCarouselBaseBinding
import unnamed.AdVideoLargeBinder
import unnamed.AppHolder
import unnamed.BindableViewHolder
import unnamed.CarouselEdgeEffectFactory
import unnamed.MultiImageCarouselItemBinder
import unnamed.CarouselItemDecoration
import unnamed.CarouselScrollPositions
import unnamed.ListAdapter
import unnamed.DensityUtils
import unnamed.findActivity
import unnamed.firstMainVisibleItemPosition
import unnamed.setMarginBottom

/**
 * Buzz广告——图片轮播Binder
 */
class AdVideoImageCarouselBinder constructor(private val reportedSubmitLiveData: MutableLiveData<Unique>) :
    AdFeedAdapter<AdVideoImageCarouselBinder.AdCarouselItem, AdVideoImageCarouselBinder.CarouselViewHolder>(R.layout.feed_ad_video_image_carousel_item) {

    /**
     * Extends the large video model with two observable fields that the data binding reads and the
     * scroll listener updates.
     */
    class AdCarouselItem(
        adFeedBean: com.bytedance.common.bean.ad.AdFeedBean,
        eventParams: Map<String, Any?>
    ) : AdVideoLargeBinder.AdVideoLargeModel(adFeedBean, eventParams) {
        /**
         * Starts with the first carousel entry's title, falling back to the ad title when that
         * entry or its title is null.
         */
        val title2 = MutableLiveData(
            adFeedBean.adData?.carouselData
                ?.firstOrNull()?.title ?:
            adFeedBean.adData?.title
        )

        /**
         * Starts at the first image, so five carousel entries give "1/5".
         */
        val counter = MutableLiveData("1/${adFeedBean.adData?.carouselData?.size}")
    }

    override fun createViewHolder(view: View): CarouselViewHolder {
        // Every holder gets the same live data, which the "more" action posts to.
        return CarouselViewHolder(view, reportedSubmitLiveData)
    }

    class CarouselViewHolder(v: View, private val clickedLiveData: MutableLiveData<Unique>) : BindableViewHolder<AdCarouselItem>(
        v
    ), ICarouselImageView, IAdAction {

        /**
         * The delegate and helper belong to this holder, so the helper's height, listener and
         * decoration carry over when the holder is rebound to another card.
         */
        private val actionDelegate = AdActionDelegate()
        private val imageHelper = CarouselImageHelper()

        /**
         * Click callbacks in the layout route back to this holder. The lifecycle owner comes from
         * the view tree, or else the enclosing activity, so live data changes reach the views.
         */
        private val binding = AdVideoImageCarouselBaseBinding.bind(v).apply {
            setAdAction(this@CarouselViewHolder)
            lifecycleOwner = ViewTreeLifecycleOwner.get(v) ?: v.findActivity()
        }

        override fun onBindData() {
            binding.setItem(item)
            // Flushes the binding now so the views show this item before the image list is built.
            binding.executePendingBindings()

            updateActionDelegate(
                itemView.context,
                item.bean,
                item.eventTag,
                item.vastInfo?.clickTrackUrl
            )

            initCarouselImageList(
                binding.adImageRv,
                item.bean.adData?.carouselData ?: emptyList(),
                item
            ) { refer, position -> reportClick(refer, position) }

            AdEventReporter.instance.reportShow(
                if (item.eventTag ==
                    "feed_ad"
                    ) "001" else "003", item.bean, item.eventParams
            )
        }

        private fun reportClick(refer: String, position: Int) {
            // A negative position means no image was named, so the first main visible item is
            // used, clamped to 0. For example, (-1) with visible item 2 gives clickIndex 2 and
            // image_list 3.
            val position = if (position > -1) position else {
                binding.adImageRv.firstMainVisibleItemPosition().run {
                    if (this < 0) 0 else this
                }
            }

            ClaymoreServiceLoader.loadService(
                AdApi::class.java
            ).handleAdClick(
                itemView.context, item.bean, item.eventTag, clickIndex = position,
                refer = refer, adExtra = JSONObject().apply {
                    // image_list is one-based, while clickIndex is zero-based.
                    put("image_list", position + 1)
                }
            )
        }

        /**
         * Clicks on elements other than an image carry no image index, so -1 makes reportClick
         * pick the visible image.
         */
        override fun onClickElement(refer: String) = reportClick(refer, -1)

        override fun onClickAdChoice(v: View) {
            actionDelegate.onClickAdChoice(v)
        }

        override fun onClickMore(v: View) {
            ClaymoreServiceLoader.loadService(
                AdApi::class.java
            ).handleAdMoreClick(
                itemView.context, item.bean,
                item.vastInfo?.closeTrackUrl,
                item.eventTag
            ) { _, _, _ ->
                clickedLiveData.postValue(item)
            }
        }

        override fun updateActionDelegate(
            context: Context,
            adFeedBean: com.bytedance.common.bean.ad.AdFeedBean,
            tag: String,
            clickTracks: List<String>?
        ) {
            actionDelegate.updateActionDelegate(context, adFeedBean, tag, clickTracks)
        }

        override fun initCarouselImageList(
            recyclerView: RecyclerView,
            items: List<CarouselData>,
            adItem: AdCarouselItem,
            adItemClickCallback: (refer: String, position: Int) -> Unit
        ) {
            imageHelper.initCarouselImageList(recyclerView, items,adItem,adItemClickCallback)
        }
    }

    internal class CarouselImageHelper : ICarouselImageView {

        /**
         * Measured once per helper from the application context, so it is not updated on rotation.
         */
        private val screenWidth = UIUtils.getScreenWidth(
            AppHolder.CrashReporterHolder.getInstance()
                .app
        )
        /**
         * Both widths scale a 360-unit design width to the screen. On a 1080 px screen, narrow is
         * 471 px and wide is 660 px.
         */
        private val narrowWidth = screenWidth * 157f / 360
        private val wideWidth = screenWidth * 220f / 360


        // 默认最大高度
        private var maxHeight = DensityUtils.dpToPx(300f).toFloat()

        /**
         * Kept so a rebind can remove the old listener before adding a new one, which stops
         * duplicate counter updates.
         */
        private var scrollListener: RecyclerView.OnScrollListener? = null
        private var itemDecoration: CarouselItemDecoration? = null

        /**
         * Only the first entry that has an image decides the size. Nothing changes for a null list
         * or a width of 0 or less.
         */
        private fun applyImageRatio(view: View, items: List<CarouselData>?) {
            items?.firstOrNull {
                it.image != null
            }?.image?.let {
                if (it.width > 0) {
                    // A square 1000x1000 image gives a ratio of 1 and picks the wide size. A
                    // 1200x630 image gives about 0.525, which is closer to 0.523, and picks the
                    // narrow size.
                    val ratio = it.height * 1f / it.width
                    // 比例更接近方图时用宽尺寸，否则用窄尺寸
                    val stretch = if (abs(
                            ratio
                                    - 1) < abs(ratio - 0.523)
                    ) wideWidth else narrowWidth
                    // Height is the chosen width divided by the ratio, capped at the screen width.
                    // A square image on a 1080 px screen gives 660 px.
                    maxHeight = (stretch / ratio).coerceAtMost(screenWidth.toFloat())
                    view.setMarginBottom(stretch.toInt())
                }
            }
        }

        override fun initCarouselImageList(
            recyclerView: RecyclerView,
            items: List<CarouselData>,
            adItem: AdCarouselItem,
            adItemClickCallback: (refer: String, position: Int) -> Unit
        ) {

            // Must run before the item binder is created, because the binder receives maxHeight.
            applyImageRatio(recyclerView, items)

            val adapter = ListAdapter()
            adapter.register(
                CarouselData::class.java,
                MultiImageCarouselItemBinder(
                    maxHeight.toInt(),
                    object : Function1<Int, Unit> {
                        override fun invoke(p1: Int) {
                            // p1 is the zero-based adapter position and is logged one-based as
                            // image_list.
                            AdEvent.Companion().logAdEvent(
                                adItem.bean,
                                adItem.eventTag,
                                "othershow",
                                null,
                                "image",
                                JSONObject().apply {
                                    put("image_list", p1 + 1)
                                }
                            )
                        }
                    },
                    object : Function1<Int, Unit> {
                        override fun invoke(p1: Int) {
                            // Image clicks pass their own position, so reportClick does not fall
                            // back to the visible item.
                            adItemClickCallback("image", p1)
                        }
                    }
                )
            )
            adapter.items = items
            recyclerView.adapter = adapter
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // Runs on every scroll delta, so the counter and title follow the scroll as it
                    // happens.
                    reportPosition()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Position is saved only when scrolling stops, keyed by the ad bean.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        CarouselScrollPositions.savePosition(adItem.bean, recyclerView)
                        reportPosition()
                    }
                }

                private fun reportPosition() {
                    recyclerView.firstMainVisibleItemPosition().let {
                        adItem.counter.postValue("${it + 1}/${recyclerView.adapter?.itemCount}")
                        // getOrNull returns null for an index out of range, including a negative
                        // one, so the ad title is used instead.
                        val currentTitle = adItem.bean.adData?.carouselData
                            ?.getOrNull(it)?.title ?: adItem.bean.adData?.title
                        // A null or empty title leaves the current title in place.
                        if (!currentTitle.isNullOrEmpty()) {
                            adItem.title2.postValue(currentTitle)
                        }
                    }
                }
            }.also { scrollListener = it })
            // Added only once per helper, so rebinding does not stack extra spacing.
            if (itemDecoration == null) {
                recyclerView.addItemDecoration(CarouselItemDecoration().also { itemDecoration = it })
            }
            recyclerView.edgeEffectFactory = CarouselEdgeEffectFactory()
            // Resets the counter to the first image on each bind, before any saved position is
            // restored.
            adItem.counter.postValue("1/${items.size}")

            // 恢复上次滚动位置
            CarouselScrollPositions.getPosition(adItem.bean).run {
                // first is the saved adapter position and second the pixel offset. A first of -1
                // or less means nothing was saved. The restore only happens with a
                // LinearLayoutManager.
                if (this.first > -1) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        this.first,
                        this.second
                    )
                }
            }

        }
    }

    /**
     * Implemented by both the holder and the helper. The holder only forwards the call to its
     * helper.
     */
    interface ICarouselImageView {
        fun initCarouselImageList(
            recyclerView: RecyclerView,
            items: List<CarouselData>,
            adItem: AdCarouselItem,
            adItemClickCallback: (refer: String, position: Int) -> Unit,
        )
    }

}
