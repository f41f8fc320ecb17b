package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.list.item.IListBothEnd

/**
 * Puts the videos related to a detail page into that page's list: the ad when there is one, then
 * the related videos less the detail's own, with the title item heading them (or, at the end of
 * the list, closing it).
 */
object RelatedFeedHelperForA {

    fun addRelatedFeed(
        listFragment: BaseRecyclerFragment<*>,
        recyclerView: RecyclerView,
        relatedTitleItem: IListBothEnd,
        relatedFeed: List<FeedBean>,
        detailFeedBean: FeedBean,
        insertToEnd: Boolean,
        bean: AdFeedBean?
    ) {
        val viewModel = listFragment.viewModel
        listFragment.runAfterLayout {
            if (recyclerView.adapter == null) return@runAfterLayout
            // The rows observe LiveData as they are built, so they are built here on the main thread.
            val items = mutableListOf<Unique>()
            bean?.let { items.add(it) }
            relatedFeed.filter { it.groupId != detailFeedBean.groupId }.mapTo(items) {
                RelatedVideoFeedItem.RelatedItemModel(it, FeedParams(), detailFeedBean.groupId)
            }
            if (insertToEnd) {
                // After the list's own items: the related items, then the title item closes the list.
                viewModel.addItemsAt(viewModel.adapter.dataItems.size, items)
                viewModel.adapter.addFooterAtStart(relatedTitleItem, true)
            } else {
                // Before the list's own items: the title item last among the headers, then the related items.
                viewModel.adapter.addHeaderInTheEnd(relatedTitleItem, true)
                viewModel.addItemsAt(0, items)
            }
        }
    }
}
