/*
 * Renders one feed row with the cover on the left and the title, author and counters beside it,
 * and turns taps into navigation or selection toggles. The adapter creates a view holder per row
 * and passes it the wide-span flag. The view holder configures its data binding once, then on each
 * bind pushes the row model into the binding and overwrites the title with a version cut to the
 * allowed line count. The row model copies fields from the feed bean and exposes observable state
 * that writes comment and favourite changes back to the bean and its database.
 */
package unnamed

import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.OnRebindCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.item.ICommentItem
import com.bytedance.buzzvideo.action.api.item.IFavorItem
import com.bytedance.buzzvideo.debug.api.DebugApi
import com.bytedance.buzzvideo.detail.api.DetailApi
import com.bytedance.buzzvideo.feed.api.FeedApi
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.list.item.ICheckItem
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.min

/**
 * The wideSpan flag is fixed per adapter and handed to every view holder, where it sets the title
 * line limit and the binding's playable flag.
 */
class LeftCoverFeedItem(private val wideSpan: Boolean) :
    ImpressionAwareAdapter2<LeftCoverFeedItem.LeftCoverItemModel, LeftCoverFeedItem.LeftCoverViewHolder>(
        R.layout.feed_video_left_cover_item
    ) {

    override fun createViewHolder(itemView: View): LeftCoverViewHolder =
        LeftCoverViewHolder(itemView, wideSpan)

    class LeftCoverViewHolder(itemView: View, wideSpan: Boolean) :
        BindableViewHolder<LeftCoverItemModel>(itemView) {
        // Runs after each binding evaluation and sets animateSetCheckVisibility to true.
        // onBindData sets it to false just before setItem, so the evaluation it triggers sees
        // false and later rebinds of the same item see true.
        class BindingRebindCallback : OnRebindCallback<ItemBindingBase>() {
            override fun onBound(binding: ItemBindingBase) {
                binding.item?.animateSetCheckVisibility = true
            }
        }

        // Posted as a one-shot pre-draw action because the view may have no tree lifecycle owner
        // until it is attached. If none is found, the owner set during bind is kept.
        private class LifecycleOwnerAttacher(private val v: View, private val holder: LeftCoverViewHolder) : Runnable {
            override fun run() {
                ViewTreeLifecycleOwner.get(v)?.let {
                    holder.binding.setLifecycleOwner(it)
                }
            }
        }

        // fontFactor is the user's font scale. For example, scaledDensity 3.9 over density 3.0
        // gives 1.3, which is above 1.15, so titles get 2 lines. Otherwise wide rows get 3 lines
        // and narrow rows get 2.
        private val binding: ItemBindingBase = ItemBindingBase
            .bind(itemView)
            .also {
                itemView.resources.displayMetrics.also { displayMetrics ->
                    val fontFactor = displayMetrics.scaledDensity / displayMetrics.density
                    it.setProgress(fontFactor)
                    val maxLines = if (fontFactor > 1.15) 2 else min(3, if (wideSpan) 3 else 2)
                    it.setMaxLinesValue(maxLines)
                }
                it.setPlayable(wideSpan)
                it.setClickCallback(this)
                it.setLifecycleOwner(ViewTreeLifecycleOwner.get(itemView) ?: itemView.findActivity())
                it.addOnRebindCallback(BindingRebindCallback())
            }

        // The order matters. The related group id is stored before the model is bound. Pending
        // bindings are executed before the title is written, so the ellipsized text is assigned
        // last, and maxLines and line spacing are read from the view after the binding has applied
        // them.
        override fun onBindData() {
            updateRelatedGroupId()
            binding.setClickCallback(this)
            item.animateSetCheckVisibility = false
            binding.setItem(item)
            binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(itemView) ?: itemView.findActivity())

            // Ensure the lifecycle owner is set for view tree observers
            OneShotPreDrawListener.add(itemView, LifecycleOwnerAttacher(itemView, this))

            binding.executePendingBindings()
            binding.titleView.text = buildEllipsizedTitle(
                item.bean,
                binding.titleView.maxLines,
                binding.titleView.lineSpacingMultiplier,
                binding.titleView.lineSpacingExtra
            )
        }

        // Repeated taps are ignored. In selection mode a tap only flips isChecked, which also
        // posts the checked-count event through the model's observer. Otherwise the tap is logged
        // and opens a page.
        fun handleClick(view: View) {
            if (view.isDoubleClick()) return

            if (item.isCheckVisible.value!!) {
                item.isChecked.value = !item.isChecked.value!!
            } else {
                // Related rows go to the immersive page when either the setting flag or the debug
                // flag is on. The feed key falls back to an empty string when it is null.
                if (item is RelatedVideoFeedItem.RelatedItemModel
                    && (ClaymoreServiceLoader.loadService(SettingApi::class.java).videoSettings.enableEnterImmersive541FeedFromRelated()
                            || ClaymoreServiceLoader.loadService(DebugApi::class.java).getEnableEnterImmersiveFromRelated())) {
                    logGroupClick()
                    ClaymoreServiceLoader.loadService(FeedApi::class.java).startImmersiveVideoPage(
                        itemView.context,
                        item.bean,
                        item.feedParams.key ?: ""
                    )
                } else {
                    logGroupClick()
                    ClaymoreServiceLoader.loadService(DetailApi::class.java).startDetailPage(
                        view.context,
                        item.id,
                        false,
                        item.bean,
                        item.feedParams.viewTab,
                        item.feedParams.categoryName,
                        item.feedParams.enterFrom,
                        "content"
                    )
                }
            }
        }

        // Sends the click to two sinks: a parameterised analytics event, and the action service
        // keyed by group id. Null article classes are sent as empty strings.
        fun logGroupClick() {
            AnalyticsEvent(
                "group_click",
                mapOf(
                    "enter_from" to item.feedParams.enterFrom,
                    "view_tab" to item.feedParams.viewTab,
                    "category_name" to item.feedParams.categoryName,
                    "group_id" to item.bean.groupId.toString(),
                    "item_id" to item.bean.itemId.toString(),
                    "media_id" to item.bean.mediaId.toString(),
                    "impr_id" to item.bean.impressionId,
                    "article_class" to (item.bean.articleClass ?: ""),
                    "article_sub_class" to (item.bean.articleSubClass ?: ""),
                    "position" to "content"
                )
            ).report()
            ClaymoreServiceLoader.loadService(ActionApi::class.java)
                .collectEvent("group_click", item.bean.groupId)
        }


        // Keeps the comment parameters in step with the model: the key is present only while
        // relatedGroupId is non-null.
        fun updateRelatedGroupId() {
            if (item.relatedGroupId != null) {
                item.commentsMap()["related_group_id"] = item.relatedGroupId.toString()
            } else {
                item.commentsMap().remove("related_group_id")
            }
        }

        // The available width is the screen's short side minus 214dp. If that is negative, the raw
        // title is returned unchanged.
        fun buildEllipsizedTitle(
            bean: FeedBean?, maxLines: Int,
            spacingMult: Float, spacingExtra: Float
        ): CharSequence {
            if (bean == null) return ""
            val paint = TextPaint().apply {
                textSize = getDimensionRes(R.dimen.feed_video_title_text_size).toFloat()
            }
            val width = itemView.context.getScreenShortSide() - DensityUtils.dpToPx(214f)
            if (width < 0) return bean.title
            val fullTitle = SpannableStringBuilder(bean.title)

            @Suppress("DEPRECATION")
            val staticLayout = StaticLayout(
                fullTitle, paint, width, Layout.Alignment.ALIGN_NORMAL,
                spacingMult, spacingExtra, false
            )

            if (staticLayout.lineCount <= maxLines) return fullTitle
            val start = staticLayout.getLineStart(maxLines - 1)

            var partPart = fullTitle.subSequence(start, fullTitle.length)

            // If the tail holds a newline, only its first line is kept and "..." is appended, so
            // the ellipsis does not depend on a hidden second line.
            if(partPart.contains("\n")) {
                partPart = partPart.subSequence(0, partPart.indexOf("\n")) as SpannableStringBuilder
                partPart.append("...")
            }

            val ellipsized = TextUtils.ellipsize(
                partPart, staticLayout.paint, width.toFloat(), TextUtils.TruncateAt.END
            )!!
            return fullTitle.replace(start, fullTitle.length, ellipsized)
        }
    }

    open class LeftCoverItemModel(
        bean: FeedBean,
        feedParams: FeedParams,
        val relatedGroupId: Long? = null
    ) : BaseFeedItem(bean, feedParams), ICommentItem, IFavorItem, ICheckItem {
        override var animateSetCheckVisibility: Boolean = false
        val title = bean.title
        val authorName = bean.author?.name
        val commentTotal = bean.commentCount
        val timestamp = bean.publishTime
        /**
         * A missing video duration is formatted as 0.
         */
        val viewCountText = bean.video?.duration.run {
            TimeFormatter.format(this ?: 0)
        }

        val isLive = bean.hasLive()
        override val coverUrl = bean.coverUrl
        /**
         * Each change to the count is written back to the bean and saved with updateDB. A null
         * value is stored as 0.
         */
        override val commentCount = ObservableInt(bean.commentCount).apply {
            bindIntCallback {
                bean.commentCount = it ?: 0
                bean.updateDB()
            }
        }
        /**
         * The bean stores the favourite state as 1 or 0, and each change is persisted the same
         * way.
         */
        override val isFavored: ObservableBoolean = ObservableBoolean(bean.userFavored == 1).apply {
            bindBooleanCallback {
                bean.userFavored = if (it == true) 1 else 0
                bean.updateDB()
            }
        }
        /**
         * Every model shares the one observer, so any dispatched check value, true or false, posts
         * a count-changed event.
         */
        override val isChecked = MutableLiveData(false).apply { observeForever(
            CheckedCountObserver) }
        override val isCheckVisible = MutableLiveData(false)
        /**
         * This map belongs to the model and is returned directly, so callers of commentsMap mutate
         * it in place.
         */
        private val commentParams = HashMap<String, String>()

        /**
         * Parameters the comment page of this row is opened with.
         */
        fun commentsMap(): MutableMap<String, String> = commentParams

        init {
            FeedItemEventParams(feedParams, bean)
        }

        /**
         * A singleton that ignores the value and posts a Unit event, letting listeners recount the
         * checked rows.
         */
        private object CheckedCountObserver : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                LiveEventBus.get<Unit>("EVENT_FEED_CHECKED_COUNT_CHANGED").post(Unit)
            }
        }
    }
}
