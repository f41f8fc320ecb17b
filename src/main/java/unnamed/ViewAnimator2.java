package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The press feedback of a gift panel cell: it shrinks a little while pressed and comes back on
 * release.
 */
public final class ViewAnimator2 {
    private ViewAnimator2() {
    }

    public static Animator pressAnimation(View view) {
        return scaleTo(view, 0.9f);
    }

    public static Animator releaseAnimation(View view) {
        return scaleTo(view, 1.0f);
    }

    public static Animator createPressAnimator(View view) {
        return pressAnimation(view);
    }

    public static Animator createReleaseAnimator(View view) {
        return releaseAnimation(view);
    }

    private static Animator scaleTo(View view, float scale) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, scale), ObjectAnimator.ofFloat(view, View.SCALE_Y, scale));
        set.setDuration(100);
        return set;
    }
}
