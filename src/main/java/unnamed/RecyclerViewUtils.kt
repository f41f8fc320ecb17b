@file:JvmName("RecyclerViewUtilsKt")

package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The adapter position of the first visible item, or -1 when none is visible or the layout
 * manager is neither linear nor staggered.
 */
fun getFirstVisiblePosition(layoutManager: RecyclerView.LayoutManager?): Int = when (layoutManager) {
    is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
    is StaggeredGridLayoutManager -> layoutManager.findFirstVisibleItemPositions(null).minOrNull() ?: -1
    else -> -1
}
