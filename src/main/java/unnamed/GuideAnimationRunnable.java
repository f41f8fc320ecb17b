/*
 * Runs a three-step alpha animation on one ViewPropertyAnimator, starting each step from the
 * previous step's end action, and attaches the caller's runnable to the last step.
 */
package unnamed;

import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

// Pulses the alpha between 0.08 and 0.25, then runs the optional end action.
public final class GuideAnimationRunnable implements Runnable {
    public final ViewPropertyAnimator animator;
    public final Runnable endAction;

    public GuideAnimationRunnable(ViewPropertyAnimator animator, Runnable endAction) {
        this.animator = animator;
        this.endAction = endAction;
    }

    @Override
    public final void run() {
        // Because the same animator is reused, the duration, start delay and interpolator set in
        // one step stay in force for the next unless they are set again.
        animator.alpha(0.08f).setDuration(600L).setStartDelay(600L).withEndAction(new Runnable() {
            @Override
            public final void run() {
                animator.alpha(0.25f).setDuration(600L).setInterpolator(new DecelerateInterpolator()).withEndAction(new Runnable() {
                    @Override
                    public final void run() {
                        ViewPropertyAnimator animator2 = animator.alpha(0.08f).setDuration(600L).setStartDelay(600L);
                        Runnable runnable = endAction;
                        // With a null end action the chain simply stops after the last fade.
                        if (runnable != null) {
                            animator2.withEndAction(runnable);
                        }
                        animator2.start();
                    }
                }).start();
            }
        }).start();
    }
}
