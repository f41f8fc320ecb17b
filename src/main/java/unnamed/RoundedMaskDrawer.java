/*
 * Prepares a canvas so that content drawn afterward is clipped to a rounded rectangle. draw opens
 * a layer and fills the rounded shape in black, then opens a second layer whose paint uses SRC_IN.
 * When that second layer is composited, only pixels over the shape remain. setBounds and
 * setCornerRadius set the shape used by draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class RoundedMaskDrawer {

    public final RectF bounds = new RectF();
    public final Paint maskPaint = new Paint();
    public final Paint backPaint = new Paint();
    public float cornerRadius;

    public RoundedMaskDrawer() {
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        backPaint.setAntiAlias(true);
        backPaint.setColor(Color.BLACK);
    }

    public void setBounds(int width, int height) {
        bounds.set(0, 0, width, height);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
    }

    /**
     * Both layers stay open: the caller draws its content and then restores twice so the masked
     * layer composites onto the shape.
     */
    public void draw(Canvas canvas) {
        canvas.saveLayer(bounds, backPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backPaint);
        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
    }

}
