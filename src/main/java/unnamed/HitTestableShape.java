/*
 * Touch-sensitive shapes whose float array holds left, top, right, bottom and corner radius.
 * Callers hit-test a motion event against the shape and draw the shape onto a canvas.
 * RoundRectShape tests raw screen coordinates against the unshifted rectangle, but draws a rounded
 * rectangle moved up by a vertical offset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

public abstract class HitTestableShape {
  // left, top, right, bottom, corner radius
  public float[] bounds;

  final public float[] getBounds() {
    return bounds;
  }

  public HitTestableShape(float[] bounds) {
    this.bounds = bounds;
  }

  public abstract boolean hitTest(MotionEvent ev);
  public abstract void draw(Canvas background, Paint transparentPaint, int offset);

  public static final class RoundRectShape extends HitTestableShape {
    public RoundRectShape(float[] location) {
      super(location);
    }

    @Override
    public boolean hitTest(MotionEvent ev) {
      // Null bounds never count as a hit.
      boolean isHit = false;
      float[] bounds = getBounds();
      if (bounds != null) {
        // mX holds the raw Y and mY the raw X, and the test below pairs them with top/bottom and
        // left/right, so the result is an ordinary inclusive bounds check. Example: bounds
        // {10,20,110,70} and raw (x=50, y=40) give 40 within 20..70 and 50 within 10..110, which
        // is a hit.
        float mX = ev.getRawY();
        float mY = ev.getRawX();
        float minX = bounds[0];
        float minY = bounds[1];
        float maxX = bounds[2];
        float maxY = bounds[3];
        isHit = (mX >= minY && mX <= maxY && mY >= minX && mY <= maxX);
      }
      return isHit;
    }

    @Override
    public void draw(Canvas background, Paint transparentPaint, int offset) {
      float[] bounds = getBounds();
      if (bounds != null) {
        // Only drawing subtracts offset from top and bottom; hitTest ignores it.
        RectF rect = new RectF(bounds[0], bounds[1] - offset, bounds[2], bounds[3] - offset);
        float r = bounds[4];
        background.drawRoundRect(rect, r, r, transparentPaint);
      }
    }
  }
}
