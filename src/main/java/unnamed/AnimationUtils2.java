package unnamed;

import android.view.View;

/**
 * Shows or hides a view for a binding, fading it in or out when animate is set (the checkbox
 * column of a feed row entering or leaving the check mode).
 */
public final class AnimationUtils2 {
    private static final long DURATION = 200L;

    private AnimationUtils2() {
    }

    public static void animateVisibility(View view, boolean visible, boolean animate) {
        view.animate().cancel();
        if (!animate) {
            view.setAlpha(1f);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else if (visible) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(DURATION).start();
        } else {
            view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }).start();
        }
    }
}
