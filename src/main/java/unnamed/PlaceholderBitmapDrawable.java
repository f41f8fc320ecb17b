/*
 * Wraps a loaded bitmap as a drawable that can fade in over the image shown before it and can mark
 * its source with a colored corner triangle. showBitmap takes the image view's current drawable as
 * the placeholder and installs the new drawable. The constructor decides whether a fade runs, and
 * draw blends placeholder and bitmap until 200 ms have passed. The bounds, alpha and color filter
 * overrides keep the placeholder matched to the bitmap during the fade.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public final class PlaceholderBitmapDrawable extends BitmapDrawable {
    /**
     * Shared by every instance; its color is set right before each path is drawn.
     */
    public static final Paint borderPaint = new Paint();

    public final Picasso.LoadedFrom loadedFrom;
    public final boolean showCorner;
    public final float density;
    public boolean animating;
    public Drawable placeholder;
    public long startTime;
    /**
     * Target alpha set through setAlpha; draw scales it during the fade and restores it
     * afterwards.
     */
    public int alpha = 255;
    public PlaceholderBitmapDrawable(Context context, Bitmap bitmap, Drawable placeholder,
                                     Picasso.LoadedFrom loadedFrom, boolean noFade, boolean showCorner) {
        super(context.getResources(), bitmap);
        this.showCorner = showCorner;
        this.density = context.getResources().getDisplayMetrics().density;
        this.loadedFrom = loadedFrom;

        // Images from the memory cache, or with noFade set, appear at once and keep no
        // placeholder.
        boolean fade = loadedFrom != Picasso.LoadedFrom.MEMORY && !noFade;
        if (fade) {
            this.placeholder = placeholder;
            animating = true;
            startTime = SystemClock.uptimeMillis();
        }
    }

    public static void showBitmap(ImageView target, Context context, Bitmap bitmap, Picasso.LoadedFrom loadedFrom,
                                  boolean noFade, boolean showCorner) {
        Drawable placeholder = target.getDrawable();
        // An animated placeholder is stopped before it becomes the still underlay of the fade.
        if (placeholder instanceof AnimationDrawable) {
            ((AnimationDrawable) placeholder).stop();
        }
        PlaceholderBitmapDrawable drawable =
                new PlaceholderBitmapDrawable(context, bitmap, placeholder, loadedFrom, noFade, showCorner);
        target.setImageDrawable(drawable);
    }

    public static void setDrawableWithAnimation(ImageView target, Drawable drawable) {
        target.setImageDrawable(drawable);
        if (target.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) target.getDrawable()).start();
        }
    }

    /**
     * Builds a right triangle with legs of wh pixels running right and down from a; the path is
     * left open, and filling it closes the third side.
     */
    public static Path createTrianglePath(Point a, int wh) {
        Point b = new Point(a.x + wh, a.y);
        Point c = new Point(a.x, a.y + wh);
        Path path = new Path();
        path.moveTo(a.x, a.y);
        path.lineTo(b.x, b.y);
        path.lineTo(c.x, c.y);
        return path;
    }

    /**
     * Draws a triangle in the top-left corner whose color shows where the bitmap was loaded from.
     */
    public final void drawCorner(Canvas canvas) {
        borderPaint.setColor(Color.WHITE);
        // A white 16 dp triangle goes under a colored 15 dp one, leaving a thin white edge along
        // the diagonal; green means memory, blue disk and red anything else.
        canvas.drawPath(createTrianglePath
                (new Point(0, 0), (int) (16 * density)), borderPaint);
        borderPaint.setColor(loadedFrom == Picasso.LoadedFrom.MEMORY ? Color.GREEN : loadedFrom == Picasso.LoadedFrom.DISK ? Color.BLUE : Color.RED);
        canvas.drawPath(createTrianglePath
                (new Point(0, 0), (int) (15 * density)), borderPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!animating) {
            super.draw(canvas);
        } else {
            // Progress runs from 0 to 1 over 200 ms; at 100 ms with alpha 255 the bitmap is drawn
            // at 127 over the placeholder.
            float normalized = (SystemClock.uptimeMillis() - startTime) / 200f;
            if (normalized >= 1f) {
                // Once the fade is complete the placeholder reference is dropped, and later draws
                // skip the fade branch.
                animating = false;
                placeholder = null;
                super.draw(canvas);
            } else {
                if (placeholder != null) {
                    placeholder.draw(canvas);
                }
                int partialAlpha = (int) (alpha * normalized);
                super.setAlpha(partialAlpha);
                super.draw(canvas);
                // Restoring the stored alpha keeps the partial value out of later draws.
                super.setAlpha(alpha);

                // Keep invalidating if we're animating
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                    invalidateSelf();
                }
            }
        }
        if (showCorner) {
            drawCorner(canvas);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        if (placeholder != null) {
            placeholder.setBounds(bounds);
        }
        super.onBoundsChange(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (placeholder != null) {
            placeholder.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (placeholder != null) {
            placeholder.setColorFilter(cf);
        }
        super.setColorFilter(cf);
    }
}
