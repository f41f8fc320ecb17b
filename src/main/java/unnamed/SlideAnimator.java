package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Slides a view out of sight by a distance and back to its place.
 */
public final class SlideAnimator {
    public static final long DURATION = 300L;

    /**
     * show false moves the view sideways by distance (to the left when toLeft, else to the right;
     * mirrored in a right-to-left layout when rtlAware); show true brings it back.
     */
    public static void slideHorizontally(Context context, View view, boolean show, int distance, boolean toLeft, boolean rtlAware) {
        if (view == null) {
            return;
        }
        float offset = toLeft ? -distance : distance;
        if (rtlAware && context != null
                && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            offset = -offset;
        }
        view.animate().cancel();
        view.animate().translationX(show ? 0F : offset).setDuration(DURATION).start();
    }

    /**
     * show false moves the view by distance (down when down, else up); show true brings it back.
     */
    public static void slideVertically(Context context, View view, boolean show, int distance, boolean down) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.animate().translationY(show ? 0F : (down ? distance : -distance)).setDuration(DURATION).start();
    }
}
