/*
 * Draws a line of text onto an existing bitmap in place. The one shared static Paint is
 * reconfigured on every call, so its colour, typeface and size carry over between calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class TextWatermark {
    public static Paint textPaint;

    static {
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public static void drawText(Context context, int textColor, Bitmap bitmap, String text) {
        // A null bitmap or null text leaves the bitmap untouched. The bitmap must be mutable,
        // because Canvas rejects immutable bitmaps.
        if (bitmap != null && text != null) {
            textPaint.setColor(textColor);
            Typeface typeface = FontConfigurator.getInstance().getTypeface(FontWeights.weightRegular);
            // With no typeface available, the typeface from an earlier call stays on the shared
            // paint.
            if (typeface != null) {
                textPaint.setTypeface(typeface);
            }
            float bitmapWidth = (float) bitmap.getWidth();
            float bitmapHeight = (float) bitmap.getHeight();
            textPaint.setTextSize(0.55f * bitmapHeight);
            float textLength = textPaint.measureText(text);
            // Center the text in the area to the right of a square of the bitmap's height
            float x = bitmapHeight + ((bitmapWidth - bitmapHeight) - textLength) / 2.0f;
            Canvas canvas = new Canvas(bitmap);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // top is negative, so its absolute value is the height from baseline to top; with
            // height 100, top -50 and bottom 12, the baseline sits at (100 - 62) / 2 + 50 = 69,
            // centring the font box vertically.
            canvas.drawText(text, x, (bitmapHeight - (fontMetrics.bottom - fontMetrics.top)) / 2.0f + Math.abs(fontMetrics.top), textPaint);
        }
    }
}
