/*
 * Extension helpers for Android views. They cover RecyclerView position and visibility queries,
 * scroll-state listeners, ViewPager2 view-holder lookup, inflation, margin setters and an ancestor
 * search. The ViewPager2 helpers rely on its first child being a RecyclerView. The scroll helpers
 * register a new listener on each call, and only whenListScrollIdled with once removes its own.
 */
package unnamed

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout

fun AppBarLayout.doOnOffsetChanged(action: () -> Unit) {
    // Each call registers another listener, and nothing here removes it.
    val listener = OffsetChangedListener(action)
    addOnOffsetChangedListener(listener)
}

fun ViewPager2.currentViewHolder(): RecyclerView.ViewHolder? {
    return getViewHolder(currentItem)
}

fun RecyclerView.firstMainVisibleItemPosition(): Int {
    // Returns -1 when the manager is missing or not a LinearLayoutManager.
    val manager = layoutManager as? LinearLayoutManager ?: return -1
    var firstMainPos = manager.findFirstCompletelyVisibleItemPosition()
    // A negative value means no item is fully visible, for example when the list is empty or a
    // single item is larger than the viewport.
    if (firstMainPos < 0) {
        firstMainPos = manager.findFirstVisibleItemPosition()
        val lastMainPos = manager.findLastVisibleItemPosition()
        val firstMainVisibleRect = Rect()
        val lastMainItemRect = Rect()
        findViewHolderForAdapterPosition(firstMainPos)?.itemView?.getGlobalVisibleRect(firstMainVisibleRect)
        findViewHolderForAdapterPosition(lastMainPos)?.itemView?.getGlobalVisibleRect(lastMainItemRect)
        // Picks whichever partly visible item shows more along the scroll axis. For example, in a
        // vertical list where the first item shows 40px and the last 120px, this returns the last
        // position. A holder that is not found leaves its rect empty (size 0).
        firstMainPos = if (if (orientation == RecyclerView.VERTICAL) { lastMainItemRect.height() > firstMainVisibleRect.height() } else { lastMainItemRect.width() > firstMainVisibleRect.width() }) {
            lastMainPos
        } else {
            firstMainPos
        }
    }
    return firstMainPos
}

/**
 * 对多类型adapter的泛型引用
 */
val RecyclerView.multiTypeAdapter: ListAdapter? get() = adapter as? ListAdapter

/**
 * Returns -1 when the manager is null or of another kind.
 */
val RecyclerView.orientation: Int get() = when (layoutManager) {
    is LinearLayoutManager -> (layoutManager as LinearLayoutManager).orientation
    is StaggeredGridLayoutManager -> (layoutManager as StaggeredGridLayoutManager).orientation
    else -> -1
}
fun ViewPager2.getViewHolder(position: Int): RecyclerView.ViewHolder? {
    // The get operator throws IndexOutOfBoundsException if the pager has no children, and a
    // non-RecyclerView first child gives null. The lookup uses the layout position, which can
    // differ from the adapter position while updates are pending.
    return (this[0] as? RecyclerView)
            ?.findViewHolderForLayoutPosition(position)
}
fun <T : View> ViewGroup.inflate(@LayoutRes layoutRes: Int): T {
    // attachToRoot is false, so the view gets the parent's layout params but is not added. A wrong
    // T fails only where the caller uses the result.
    return LayoutInflater.from(context).inflate(layoutRes, this, false) as T
}

@Suppress("UNCHECKED_CAST")
fun RecyclerView.isFirstItemCompleteVisible(): Boolean {
    // Content still above the top means item 0 cannot be fully shown.
    if (canScrollVertically(-1)) return false
    if (childCount == 0) return false
    when (val layoutManager = layoutManager) {
        is LinearLayoutManager -> {
            val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            // With 0 or NO_POSITION, the result depends on whether position 0 is the first partly
            // visible item.
            if (firstVisiblePosition > 0) return false
            return layoutManager.findFirstVisibleItemPosition() == 0
        }
        is StaggeredGridLayoutManager -> {
            val spanCount = layoutManager.spanCount
            // Each span has one slot, prefilled with NO_POSITION.
            val firstVisiblePositionArray = IntArray(spanCount) { RecyclerView.NO_POSITION }
            layoutManager.findFirstCompletelyVisibleItemPositions(firstVisiblePositionArray)
            var isSpanFirst = false
            repeat(spanCount) {
                // a span whose first completely visible item is position 0 shows the first item in full
                if (firstVisiblePositionArray[it] == 0) {
                    isSpanFirst = true
                    // This only ends the current iteration, so the loop keeps going, but the
                    // result is already true.
                    return@repeat
                }
            }
            return isSpanFirst
        }
    }
    return false
}

fun RecyclerView.requestDisallowInterceptTouchEventWhenDragStarts() {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Parents stop intercepting for the current gesture once a drag begins.
                recyclerView.requestDisallowInterceptTouchEvent(true)
            }
        }
    })
}

//列表滚动停止
inline fun RecyclerView.whenListScrollIdled(once: Boolean = false, crossinline block: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                block()
                if (once) {
                    // With once, the listener goes after the first idle; otherwise block runs on
                    // every idle.
                    removeOnScrollListener(this)
                }
            }
        }
    })
}

//确保recyclerView在空闲状态才去执行一些操作,如果此刻正在布局则延迟后再执行
fun RecyclerView.whenNotComputingLayout(action: (RecyclerView) -> Unit) {
    // Changing the adapter during layout throws, so the action is re-posted until layout has
    // finished.
    if (isComputingLayout) {
        post { whenNotComputingLayout(action) }
    } else {
        action(this)
    }
}

// Sets the bottom margin, in px, of a view whose parent gives it margin layout params.
fun View.updateMarginBottom(bottomMargin: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Truncates toward zero, so 12.9f becomes 12.
        it.bottomMargin = bottomMargin.toInt()
        // Reassigning the params makes the view request a new layout.
        layoutParams = it
    }
}

// Sets the left margin, in px, of a view whose parent gives it margin layout params.
fun View.updateLeftMargin(leftMargin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.leftMargin = leftMargin
        layoutParams = it
    }
}

// Sets the top margin, in px (a negative one pulls the view up), replacing the one set before.
fun View.marginTopWithReset(visibleHeight: Number) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // -20.7 becomes -20.
        it.topMargin = visibleHeight.toInt()
        layoutParams = it
    }
}

// The nearest of the view and its parents that is a T, or null when none is.
inline fun <reified T : View> findView(view: View?): T? {
    // The type is Any? because parent is a ViewParent, not always a View.
    var current: Any? = view
    while (current != null && current !is T) {
        // A parent that is not a View ends the walk with null.
        current = (current as? View)?.parent
    }
    return current as? T
}
