/*
 * Turns decoded images into Android drawables. For a CloseableStaticBitmap, the bitmap from g()
 * goes into a BitmapDrawable, which is wrapped again in an OrientedDrawable with s() and r() when
 * isRotated or isResizable holds. Every other image goes to the optional delegate factory, and
 * both createDrawable overloads return null when there is no delegate or it declines the image.
 * Each overload pairs FrescoSystrace.a with FrescoSystrace.b in a try/finally, both guarded by
 * d(), so b also runs on the null returns.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

public class CloseableBitmapDrawableFactory implements DrawableFactory {
    public final Resources resources;
    public final DrawableFactory delegate;

    public CloseableBitmapDrawableFactory(Resources resources, DrawableFactory drawableFactory) {
        this.resources = resources;
        this.delegate = drawableFactory;
    }

    /**
     * True only when r() is neither 0 nor 1; either of those values, together with an s() of 0 or
     * -1, leaves the plain BitmapDrawable.
     */
    public static boolean isResizable(CloseableStaticBitmap bitmap) {
        return bitmap.r() != 1 && bitmap.r() != 0;
    }

    /**
     * True only when s() is neither 0 nor -1, so an s() of 3 with an r() of 0 is enough to get an
     * OrientedDrawable.
     */
    public static boolean isRotated(CloseableStaticBitmap bitmap) {
        return bitmap.s() != 0 && bitmap.s() != -1;
    }

    @Override 
    public Drawable createDrawable(CloseableImage state) {
        try {
            if (FrescoSystrace.d()) {
                FrescoSystrace.a("DefaultDrawableFactory#createDrawable");
            }
            if (state instanceof CloseableStaticBitmap) {
                CloseableStaticBitmap bitmapState = (CloseableStaticBitmap) state;
                BitmapDrawable bitmapDrawable = new BitmapDrawable(this.resources, bitmapState.g());
                if (!isRotated(bitmapState) && !isResizable(bitmapState)) {
                    return bitmapDrawable;
                }
                return new OrientedDrawable(bitmapDrawable, bitmapState.s(), bitmapState.r());
            }
            DrawableFactory drawableFactory = this.delegate;
            if (drawableFactory == null || !drawableFactory.supportsImageType(state)) {
                return null;
            }
            return this.delegate.createDrawable(state);
        } finally {
            if (FrescoSystrace.d()) {
                FrescoSystrace.b();
            }
        }
    }

    @Override 
    public Drawable createDrawable(CloseableImage state, Drawable drawable) {
        try {
            if (FrescoSystrace.d()) {
                FrescoSystrace.a("DefaultDrawableFactory#createDrawable");
            }
            if (state instanceof CloseableStaticBitmap) {
                // The passed drawable is not used for static bitmaps; the one-argument overload
                // builds a fresh one, and its own a/b pair runs nested inside this one.
                return createDrawable(state);
            }
            DrawableFactory drawableFactory = this.delegate;
            if (drawableFactory == null || !drawableFactory.supportsImageType(state)) {
                return null;
            }
            return this.delegate.createDrawable(state, drawable);
        } finally {
            if (FrescoSystrace.d()) {
                FrescoSystrace.b();
            }
        }
    }

    @Override 
    public boolean supportsImageType(CloseableImage state) {
        return true;
    }
}
