/*
 * Swipe-dismiss listener for the more layer: it intercepts drags only in direction 4, and a
 * finished dismiss drag hides the layer without animation.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.bytedance.common.widget.SwipeDismissLayout

class LayerDragListener(
    private val swipeLayout: SwipeDismissLayout,
    private val binding: VideoLayerMoreBinding,
    private val layer: VideoLayerMore,
    private val view: View)
    : SwipeDismissLayout.OnDragListener {
    override fun onDragDismiss(v: SwipeDismissLayout, dragDirection: Int) {
        // settleChildrenToOrigin runs only as hide's callback, so it is skipped when the layer is
        // already gone or detached.
        layer.hide(false) {
            swipeLayout.settleChildrenToOrigin()
        }
    }
    override fun onInterceptDragEvent(event: MotionEvent, dragDirection: Int): Boolean {
        return when (dragDirection) {
            4 -> {
                // Raw screen coordinates are checked against both sliders, so a touch that starts
                // on the volume or brightness bar is not intercepted and the seek bar keeps it.
                !binding.volumeProgress.isInBoundsOfGlobalRect(event.rawX, event.rawY) &&
                        !binding.brightnessProgress.isInBoundsOfGlobalRect(event.rawX, event.rawY)
            }
            else -> {
                false
            }
        }
    }
    override fun onDragReset(layout: SwipeDismissLayout) {}
    override fun onDragging(layout: SwipeDismissLayout, distance: Float) {}
}
