package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Once the user starts dragging the list, its parents stop intercepting the gesture, so an
 * enclosing swipe-to-dismiss layout does not take it over.
 */
fun RecyclerView.disallowInterceptOnDragStart() {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                recyclerView.parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
    })
}
