/*
 * Wraps a view in a swipe-to-dismiss layout and serves as that layout's drag listener. When a drag
 * dismisses, it finishes the hosting activity with no exit animation. wrapView creates the layout
 * and registers this helper. After that, the layout's callbacks reach the methods here, and most
 * of them defer to the interface defaults.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.common.flutter.IFlutterAnimatedContext;
import com.bytedance.common.widget.SwipeDismissLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeDismissHelper implements SwipeDismissLayout.OnDragListener {

    public final IFlutterAnimatedContext animatedContext;

    /**
     * Each wrapView call replaces this, so only the latest layout is held.
     */
    public SwipeDismissLayout swipeLayout;

    public SwipeDismissHelper(IFlutterAnimatedContext animatedContext) {
        Intrinsics.checkNotNullParameter(animatedContext, "animatedContext");
        this.animatedContext = animatedContext;
    }

    @Override
    public void onDragDismiss(SwipeDismissLayout layout, int status) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Context context = layout.getContext();
        // If the layout's context is not an Activity, such as a wrapped context, nothing is
        // finished.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            activity.finish();
            // Passing 0, 0 removes the window transition, so nothing animates after the drag ends.
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * The reset, start, dragging and shouldIntercept callbacks only null-check their parameters
     * and then call the interface defaults.
     */
    @Override
    public void onDragReset(SwipeDismissLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        SwipeDismissLayout.OnDragListener.super.onDragReset(layout);
    }

    @Override
    public void onDragStart(int status) {
        SwipeDismissLayout.OnDragListener.super.onDragStart(status);
    }

    @Override
    public void onDragging(SwipeDismissLayout layout, float offset) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        SwipeDismissLayout.OnDragListener.super.onDragging(layout, offset);
    }

    @Override
    public boolean onInterceptDragEvent(MotionEvent ev, int status) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Intercepts only in status 4; while a Flutter gesture is active, only touches whose x is
        // under 30 dp, at the left edge.
        return status == 4 &&
                (!(GestureConflictChannelHandler.Companion.isGestureActive()) || ev.getX() < DensityUtils.INSTANCE.dpToPx(30.0F));
    }

    @Override
    public boolean shouldInterceptDragEvent(MotionEvent ev, int status) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        return SwipeDismissLayout.OnDragListener.super.shouldInterceptDragEvent(ev, status);
    }

    public final View wrapView(final View view) {
        Activity activity = animatedContext.getActivity();
        swipeLayout = new SwipeDismissLayout(activity, null, 0);
        // -1, -1 are MATCH_PARENT for width and height, so the wrapped view fills the layout.
        SwipeDismissLayout.LayoutParams params = new SwipeDismissLayout.LayoutParams(-1, -1);
        final SwipeDismissLayout layout = swipeLayout;
        if (layout != null) {

            // Window fitting and the white background are applied only to a non-null view.
            if (view != null) {
                view.setFitsSystemWindows(animatedContext.shouldFitsSystemWindows());
                view.setBackgroundColor(Color.WHITE);
            }
            // Draggability is read from the animated context once, at wrap time, and is not
            // re-read later.
            layout.setDraggable(animatedContext.shouldDraggable());
            layout.setOnDragLayoutListener(this);
            layout.addView(view, params);
        }

        Intrinsics.checkNotNull(swipeLayout);
        return swipeLayout;
    }


}
