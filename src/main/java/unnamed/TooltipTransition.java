package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tooltip appearing (or going) fades in (out) and grows from (shrinks to) its arrow's point.
 */
public class TooltipTransition extends Visibility {
    private final int alphaDuration;
    private final int scaleDuration;
    private final float pivotX;
    private final float pivotY;
    private final boolean enter;

    public TooltipTransition(int alphaDuration, int scaleDuration, float pivotX, float pivotY, boolean enter) {
        this.alphaDuration = alphaDuration;
        this.scaleDuration = scaleDuration;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.enter = enter;
    }

    @Override
    public Animator onAppear(ViewGroup root, View view, TransitionValues start, TransitionValues end) {
        return animate(view);
    }

    @Override
    public Animator onDisappear(ViewGroup root, View view, TransitionValues start, TransitionValues end) {
        return animate(view);
    }

    private Animator animate(View view) {
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        float from = enter ? 0f : 1f;
        float to = enter ? 1f : 0f;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, from, to).setDuration(alphaDuration),
                ObjectAnimator.ofFloat(view, View.SCALE_X, from, to).setDuration(scaleDuration),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to).setDuration(scaleDuration));
        return set;
    }
}
