/*
 * Manages a floating overlay view added directly through the system WindowManager rather than
 * inside an activity layout. Callers set the view, size and gravity/position, then call show,
 * which picks the overlay window type for the platform version and adds the view. After that,
 * moveTo, setX, setY and resize update the shown window in place, and dismiss removes it. lastX
 * and lastY mirror the last position written to the layout params, so getX and getY report it.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.android.livesdk.floatwindow.IPermissionListener;

public class FloatWindow extends BaseFloatWindow {

    public View view;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final Context context;
    public IPermissionListener permissionListener;

    public int lastX;
    public int lastY;
    /**
     * Once true, moveTo, setX and setY return early so no layout update is sent after removal.
     */
    public boolean dismissed = false;


    public FloatWindow(Context context, IPermissionListener permissionListener) {
        this.context = context;
        this.permissionListener = permissionListener;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.layoutParams = new WindowManager.LayoutParams();
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable and not touch-modal, so key input goes to the window behind and touches
        // outside the view pass through; LAYOUT_NO_LIMITS lets the view extend past the screen
        // edges.
        layoutParams.flags = 0
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                ;
        // No animation style resource, so the window appears and moves without a transition.
        layoutParams.windowAnimations = 0;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * removeView expects the view to have been added by show; WindowManager throws for a view it
     * is not showing.
     */
    public void dismiss() {
        dismissed = true;
        windowManager.removeView(view);
    }

    public int getX() {
        return lastX;
    }

    public int getY() {
        return lastY;
    }

    /**
     * Only edits the params; call it before show, or follow it with an update call, for the
     * position to take effect.
     */
    public void setGravityAndPosition(int gravity, int x, int y) {
        layoutParams.gravity = gravity;
        layoutParams.x = x;
        lastX = x;
        layoutParams.y = y;
        lastY = y;
    }

    public void show() {
        // From API 26 TYPE_PHONE is deprecated for app overlays and TYPE_APPLICATION_OVERLAY
        // replaces it; both need the draw-over-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        windowManager.addView(view, layoutParams);
    }

    /**
     * Like setGravityAndPosition, this only edits the params; once the window is shown, resize is
     * what pushes a new size.
     */
    public void setSize(int width, int height) {
        layoutParams.width = width;
        layoutParams.height = height;
    }

    /**
     * Example: moveTo(100, 200) writes x=100 and y=200 to both the params and lastX/lastY, so getX
     * then returns 100, and pushes the params to the shown view.
     */
    public void moveTo(int x, int y) {
        if (dismissed)
            return;
        layoutParams.x = x;
        lastX = x;
        layoutParams.y = y;
        lastY = y;
        windowManager.updateViewLayout(view, layoutParams);
    }

    public void resize(int width, int height) {
        layoutParams.width = width;
        layoutParams.height = height;
        windowManager.updateViewLayout(view, layoutParams);
    }

    public void setX(int x) {
        if (dismissed)
            return;
        layoutParams.x = x;
        lastX = x;
        windowManager.updateViewLayout(view, layoutParams);
    }

    public void setY(int y) {
        if (dismissed)
            return;
        layoutParams.y = y;
        lastY = y;
        windowManager.updateViewLayout(view, layoutParams);
    }
}
