/*
 * Update listener that sets the toast root layout's vertical translation from the animator's
 * fraction and the height taken when the animation began.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ToastAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int height;
    public final ToastAnimatorRunnable runnable;

    public ToastAnimatorUpdateListener(ToastAnimatorRunnable toastAnimatorRunnable, int height) {
        this.runnable = toastAnimatorRunnable;
        this.height = height;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        // Slides in from above while showing, slides up while hiding.
        int translation = this.runnable.animated ? (int) -(this.height - (this.height * animatedFraction)) : -((int) (this.height * animatedFraction));
        // With height 100 at fraction 0.25, showing gives -(100 - 25) = -75 and hiding gives -25;
        // showing ends at 0 and hiding at -100.
        CustomToast3.getRootLayout(this.runnable.toast).setTranslationY(translation);
    }
}
