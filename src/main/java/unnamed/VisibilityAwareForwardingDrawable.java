/*
 * Wraps a drawable so that it draws only while visible, reports draws and visibility changes to an
 * optional callback, and paints an optional overlay on top. draw skips everything while the
 * drawable is invisible unless the shared alwaysDraw flag is set. Otherwise it notifies the
 * callback, draws the wrapped drawable and then draws the overlay stretched to the same bounds.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ForwardingDrawable;
import com.facebook.drawee.drawable.VisibilityAwareDrawable;
import com.facebook.drawee.drawable.VisibilityCallback;

public class VisibilityAwareForwardingDrawable extends ForwardingDrawable implements VisibilityAwareDrawable {

    public Drawable overlayDrawable = null;
    public VisibilityCallback visibilityCallback;

    /**
     * Static, so setting it affects every instance: when true, draw runs even while the drawable
     * is invisible.
     */
    public static boolean alwaysDraw;

    public VisibilityAwareForwardingDrawable(Drawable drawable) {
        super(drawable);
    }

    /**
     * Invalidates so that the new overlay, or its removal when null, shows on the next draw.
     */
    public void setOverlayDrawable(Drawable drawable) {
        this.overlayDrawable = drawable;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // Returning -1 means no intrinsic size, so the drawable fills whatever bounds it is given
        // instead of taking the wrapped drawable's size.
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    @SuppressLint("WrongCall")
    @Override
    public void draw(Canvas canvas) {
        if (!alwaysDraw) {
            if (!isVisible()) {
                return;
            }
        }
        if (visibilityCallback != null) {
            visibilityCallback.onDraw();
        }
        super.draw(canvas);
        if (overlayDrawable != null) {
            overlayDrawable.setBounds(getBounds());
            overlayDrawable.draw(canvas);
        }
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The callback hears every call, even when visibility does not actually change, and hears
        // it before super updates the state.
        if (visibilityCallback != null) {
            visibilityCallback.onVisibilityChange(visible);
        }
        return super.setVisible(visible, restart);
    }

    @Override
    public void setVisibilityCallback(VisibilityCallback visibilityCallback) {
        this.visibilityCallback = visibilityCallback;
    }
}
