/*
 * Spins a wrapped drawable. Each draw rotates the canvas about the centre of the bounds by the
 * current angle, draws the delegate, then queues a run callback about 20 ms later. That callback
 * advances the angle and invalidates, which triggers the next draw. The scheduled flag keeps at
 * most one callback pending.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.facebook.common.internal.Preconditions;
import com.facebook.drawee.drawable.CloneableDrawable;
import com.facebook.drawee.drawable.DrawableUtils;
import com.facebook.drawee.drawable.ForwardingDrawable;

public class IndeterminateSpinnerDrawable extends ForwardingDrawable implements Runnable, CloneableDrawable {
    public boolean clockwise;
    public int ringCount;
    public boolean scheduled;
    public float rotation = 0.0f;

    public IndeterminateSpinnerDrawable(Drawable delegate, int ringCount) {
        this(delegate, ringCount, true);
    }

    @Override // com.facebook.drawee.drawable.CloneableDrawable
    public Drawable cloneDrawable() {
        // The clone gets the same ring count and direction but starts again at angle zero.
        return new IndeterminateSpinnerDrawable(DrawableUtils.cloneDrawable(getDrawable()), this.ringCount, this.clockwise);
    }

    public IndeterminateSpinnerDrawable(Drawable delegate, int ringCount, boolean clockwise) {
        super(delegate);
        this.scheduled = false;
        Preconditions.checkNotNull(delegate);
        this.ringCount = ringCount;
        this.clockwise = clockwise;
    }

    @Override
    public void draw(Canvas canvas) {
        int count = canvas.save();
        Rect bounds = getBounds();
        int width = bounds.right - bounds.left;
        int height = bounds.bottom - bounds.top;
        int pivotX = bounds.left + (width / 2);
        int pivotY = bounds.top + (height / 2);
        float degrees = this.rotation;
        if (!this.clockwise) {
            // Counter-clockwise mirrors the angle, so a rotation of 30 is drawn at 330 degrees.
            degrees = 360.0f - degrees;
        }
        canvas.rotate(degrees, (float) pivotX, (float) pivotY);
        super.draw(canvas);
        // Restoring before scheduling leaves the caller's canvas transform unchanged.
        canvas.restoreToCount(count);
        scheduleNextFrame();
    }

    public final int computeStep() {
        // This is float division followed by truncation: a ringCount of 1000 gives 20/1000*360 =
        // 7.2, stored as 7 degrees per frame.
        return (int) ((((float) 20) / ((float) this.ringCount)) * 360.0f);
    }

    public final void scheduleNextFrame() {
        if (!this.scheduled) {
            this.scheduled = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + 20);
        }
    }

    @Override
    public void run() {
        // Cleared first so that the draw caused by invalidateSelf can queue the following frame.
        this.scheduled = false;
        this.rotation += computeStep();
        invalidateSelf();
    }
}
