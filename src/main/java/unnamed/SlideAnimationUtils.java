package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * Slides a view in or out sideways, over a time that follows the distance.
 */
public final class SlideAnimationUtils {
    /**
     * The time to slide across the whole screen's width.
     */
    static final long SCREEN_DURATION_MS = 300L;

    private SlideAnimationUtils() {
    }

    /**
     * Shows the view sliding in from its side (the right, or the left with fromLeft), or hides it
     * sliding out there, over the distance; withFade fades it as it goes.
     */
    public static void slide(Context context, View view, boolean visible, int distance, boolean fromLeft, boolean withFade) {
        float offset = fromLeft ? -distance : distance;
        view.animate().cancel();
        if (visible) {
            view.setVisibility(View.VISIBLE);
            view.setTranslationX(offset);
            if (withFade) {
                view.setAlpha(0f);
            }
            view.animate().translationX(0f).alpha(1f).setDuration(getDuration(distance)).start();
        } else {
            view.animate().translationX(offset).alpha(withFade ? 0f : view.getAlpha()).setDuration(getDuration(distance))
                    .withEndAction(() -> view.setVisibility(View.GONE)).start();
        }
    }

    public static long getDuration(int distance) {
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        return width > 0 ? Math.abs(distance) * SCREEN_DURATION_MS / width : SCREEN_DURATION_MS;
    }
}
