/*
 * Makes binding a row also record it for impressions: after the base binding, each item is tracked
 * under the shared impression group with its row view.
 */
package unnamed

import com.bytedance.article.common.impression.ImpressionView
import com.bytedance.buzzvideo.comment.impl.contract.CommentContract

abstract class ImpressionAwareAdapter<ITEM : CommentImpressionItem, VH : BindableViewHolder<ITEM>>(
    protected val impression: CommentContract.Impression,
    viewType: Int
) : BaseFeedAdapter2<ITEM, VH>(viewType) {
    override fun onBindViewHolder(holder: VH, item: ITEM, payloads: List<Any>) {
        super.onBindViewHolder(holder, item, payloads)
        // The row's itemView must be an ImpressionView for this cast to succeed.
        impression.impressionManager.trackGroupImpression(
            impression.impressionGroup,
            item,
            holder.itemView as ImpressionView
        )
    }

}
