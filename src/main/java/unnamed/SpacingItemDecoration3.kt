/*
 * Gives ordinary RecyclerView rows a 6 dp bottom gap and header-like rows none, caching the
 * adapter from the first call.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.list.item.IListHeader

internal class SpacingItemDecoration3 : RecyclerView.ItemDecoration() {
    private val spacing = DensityUtils.dpToPx(6.0f)

    var listAdapter: ListAdapter? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The lookup is retried while null; if the adapter is not a ListAdapter, every row gets
        // the spacing.
        if (listAdapter == null) {
            listAdapter = parent.adapter as? ListAdapter
        }

        // A position of -1 for a removed view makes getOrNull return null, which counts as an
        // ordinary row.
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        val itemData = listAdapter?.items?.getOrNull(position)

        // Header-like items get no bottom spacing
        if (itemData !is IListHeader
            && (itemData !is H5CardItemBinder.H5CardItem)
            && itemData !is HeaderLikeItemBinder.HeaderLikeItem
            && itemData !is UserItemContract.UserItemData
            && itemData !is RecommendUserLargeItem.FollowUserItem
        ) {
            outRect.set(0, 0, 0, spacing)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
