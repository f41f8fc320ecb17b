/*
 * Listens to drags on the block layer's swipe-dismiss container: when a drag dismisses it, the
 * owning layer is hidden at once and the container's children are moved back to their start
 * position, ready for the next show. Drag-start and intercept-check calls go to the interface's
 * default implementations, while progress and reset calls are ignored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.common.widget.SwipeDismissLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockDragListener implements SwipeDismissLayout.OnDragListener {
    public final SwipeDismissLayout swipeLayout;
    public final VideoLayerBlockFeature owner;
    public final View ownerView;

    @Override
    public void onDragStart(int direction) {
        SwipeDismissLayout.OnDragListener.DefaultImpls.onDragStart(this, direction);
    }

    @Override
    public void onDragging(SwipeDismissLayout layout, float progress) {
    }

    @Override
    public boolean shouldInterceptDragEvent(MotionEvent ev, int scrollDirection) {
        return SwipeDismissLayout.OnDragListener.DefaultImpls.shouldInterceptDragEvent(this, ev, scrollDirection);
    }

    @Override
    public boolean onInterceptDragEvent(MotionEvent ev, int scrollDirection) {
        // Intercepts a drag only when the scroll direction value is 4; every other direction is
        // left to the child views.
        return scrollDirection == 4;
    }

    @Override
    public void onDragReset(SwipeDismissLayout layout) {
    }

    @Override
    public void onDragDismiss(SwipeDismissLayout layout, int direction) {
        Function0<Unit> onHidden = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                this.invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                BlockDragListener.this.swipeLayout.settleChildrenToOrigin();
            }
        };
        // Hides without animation, and the settle callback runs only if the layer was attached and
        // visible, because hide does nothing otherwise.
        VideoLayerBlockFeature.hideLayer(this.owner, false, onHidden);
    }

    public BlockDragListener(SwipeDismissLayout swipeLayout, VideoLayerBlockFeature owner, View ownerView) {
        this.swipeLayout = swipeLayout;
        this.owner = owner;
        this.ownerView = ownerView;
    }
}
