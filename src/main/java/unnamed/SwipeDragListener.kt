/*
 * Lets the not-interested panel be dismissed by dragging. Drags are intercepted only when the
 * vertical swipe type is 4. A completed dismiss hides the layer immediately, then returns the
 * swipe layout's children to their origin so the panel is back in place for the next show.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.bytedance.common.widget.SwipeDismissLayout

class SwipeDragListener(
    private val layout: SwipeDismissLayout,
    private val notInterestedLayer: NotInterestedLayer,
    private val view: View
) : SwipeDismissLayout.OnDragListener {
    override fun onInterceptDragEvent(
        event: MotionEvent,
        verticalSwipeType: Int
    ): Boolean {
        return verticalSwipeType == 4
    }

    override fun onDragging(dragLayout: SwipeDismissLayout, dragDistance: Float) {
    }

    override fun onDragDismiss(
        dragLayout: SwipeDismissLayout,
        verticalSwipeType: Int
    ) {
        notInterestedLayer.hideLayer(false) {
            layout.settleChildrenToOrigin()
        }
    }

    override fun onDragReset(dragLayout: SwipeDismissLayout) {
    }
}
