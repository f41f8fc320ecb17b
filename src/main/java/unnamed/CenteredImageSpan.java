/*
 * An ImageSpan that draws its drawable vertically centred on the text line. getSize supplies the
 * span's width and rewrites the line's font metrics so the line height matches the drawable. draw
 * then places the drawable in that space, centred on the text's midline.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

  public CenteredImageSpan(Drawable drawable) {
    super(drawable);
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                   int bottom, Paint paint) {

    Drawable dr = this.getDrawable();
    if (dr instanceof BitmapDrawable) {
      Bitmap bitmap = ((BitmapDrawable) dr).getBitmap();
      // A missing or recycled bitmap is skipped rather than drawn, because a Canvas cannot draw a
      // recycled bitmap.
      if (bitmap == null || bitmap.isRecycled()) {
        return;
      }
    }

    Paint.FontMetricsInt fm = paint.getFontMetricsInt();
    // The text midline is y plus half of ascent+descent (ascent is negative). Half the drawable
    // height is then subtracted. Example: y=100, ascent=-40, descent=10 gives 85, and a drawable
    // 20 high starts at 75 so it spans 75..95.
    int transY = ((y + y + fm.descent + fm.ascent) / 2) - dr.getBounds().bottom / 2;

    // save/restore keeps the translation from leaking into later drawing on the same canvas.
    canvas.save();
    canvas.translate(x, transY);
    dr.draw(canvas);
    canvas.restore();
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end,
                     Paint.FontMetricsInt fm) {
    Drawable dr = this.getDrawable();

    Rect rect = dr.getBounds();
    if (fm != null) {
      Paint.FontMetricsInt pfmi = paint.getFontMetricsInt();
      int fmHeight = pfmi.bottom - pfmi.top;
      int drHeight = rect.bottom - rect.top;

      // The ascent and descent are built around half the drawable height, so together they span
      // exactly that height. Example: a drawable 40 high and font height 48 give top 8 and bottom
      // 32, so ascent is -32 and descent is 8.
      int top = drHeight / 2 - fmHeight / 4;
      int bottom = drHeight / 2 + fmHeight / 4;

      fm.top = fm.ascent = -bottom;
      fm.bottom = top;
      fm.descent = top;
    }
    // The width is the bounds' right edge, which equals the drawable's width only when its bounds
    // start at x 0.
    return rect.right;
  }
}
