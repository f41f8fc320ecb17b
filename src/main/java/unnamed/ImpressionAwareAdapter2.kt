/*
 * Feed adapter base that registers each bound item view with its item's impression manager.
 * Visibility changes are routed to onImpression, which does nothing until a subclass overrides it.
 */
package unnamed

import com.bytedance.article.common.impression.ImpressionView
import com.bytedance.article.common.impression.OnImpressionListener
import com.bytedance.buzzvideo.feed.impl.impression.FeedItemOnImpressionListener

abstract class ImpressionAwareAdapter2<T : BaseFeedItem, VH : BindableViewHolder<T>>(viewType: Int) :
    BaseFeedAdapter2<T, VH>(viewType),
    FeedItemOnImpressionListener<T> {
    /**
     * Registration runs on every bind, after the base binding. itemView must implement
     * ImpressionView, or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: VH, item: T, payloads: List<Any>) {
        super.onBindViewHolder(holder, item, payloads)
        item.impressionGroup.impressionManager.trackImpressionGroup(
            item.impressionGroup,
            item,
            holder.itemView as ImpressionView,
            OnImpressionListener { onImpression(item, it) },
            true
        )
    }

    override fun onImpression(item: T, isVisible: Boolean) {
        // No-op by default; subclasses react to impressions.
    }
}
