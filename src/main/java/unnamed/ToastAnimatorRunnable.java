/*
 * Runnable that animates a CustomToast3's root layout. It fades alpha from 0 to 1 over 250 ms when
 * showing, or from 1 to 0 over 150 ms when hiding. An update listener slides the layout by its
 * height.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.widget.RelativeLayout;

public class ToastAnimatorRunnable implements Runnable {
    public final boolean animated;
    public final CustomToast3 toast;

    public ToastAnimatorRunnable(CustomToast3 customToast, boolean show) {
        this.toast = customToast;
        this.animated = show;
    }

    @Override
    public void run() {
        // Height is read once at start and used by the listener on every frame.
        int height = CustomToast3.getRootLayout(this.toast).getHeight();
        long duration = this.animated ? 250L : 150L;
        RelativeLayout layout = CustomToast3.getRootLayout(this.toast);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(layout, "alpha", this.animated ? 0.0f : 1.0f, this.animated ? 1.0f : 0.0f);
        ofFloat.setDuration(duration);
        ofFloat.addUpdateListener(new ToastAnimatorUpdateListener(this, height));
        ofFloat.setInterpolator(new ToastInterpolator());
        ofFloat.start();
    }
}
