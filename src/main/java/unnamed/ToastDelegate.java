/*
 * Adds the toast's view to the activity's own window with toast-like layout params, then posts
 * itself on a main-looper handler so that run() removes the view later. showToast cancels first,
 * so each delegate keeps at most one view in the window.
 */
package unnamed;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Shows a ToastWrapper's view in its activity's window, with the toast's gravity, offsets and
 * margins, and takes it away when its duration ends or on cancel.
 */
public final class ToastDelegate implements Runnable {
    public final Activity activity;
    public final ToastWrapper toast;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The view currently in the window, or null; it is cleared before removal, so a second cancel
     * does nothing.
     */
    public View shownView;

    public ToastDelegate(Activity activity, ToastWrapper toast) {
        this.activity = activity;
        this.toast = toast;
    }

    public void showToast() {
        cancelToast();
        View view = toast.getView();
        // Nothing is added for a finishing activity or a toast without a view, but the cancel
        // above has still removed any earlier view.
        if (view == null || activity.isFinishing()) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        // Not focusable and not touchable, so the toast takes no input away from the activity's
        // views.
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.gravity = toast.getGravity();
        params.x = toast.getXOffset();
        params.y = toast.getYOffset();
        params.horizontalMargin = toast.getHorizontalMargin();
        params.verticalMargin = toast.getVerticalMargin();
        activity.getWindowManager().addView(view, params);
        shownView = view;
        // LENGTH_LONG stays 3500 ms; any other duration value, LENGTH_SHORT included, gives 2000
        // ms.
        handler.postDelayed(this, toast.getDuration() == Toast.LENGTH_LONG ? 3500 : 2000);
    }

    public void cancelToast() {
        handler.removeCallbacks(this);
        View view = shownView;
        shownView = null;
        if (view != null) {
            activity.getWindowManager().removeViewImmediate(view);
        }
    }

    @Override
    public void run() {
        cancelToast();
    }
}
