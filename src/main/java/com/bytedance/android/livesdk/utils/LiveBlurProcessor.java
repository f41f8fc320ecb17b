/*
 * Cuts a centred region of the source bitmap to the configured width-to-height ratio, converts it
 * to the wanted config if that differs, and blurs the result in place. The three final fields are
 * set once in the constructor and only read by process.
 */
package com.bytedance.android.livesdk.utils;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Blurs an image for a full-screen background: cuts the middle of the image to the screen's
 * width-to-height ratio, then box-blurs it with the given radius. A null config keeps the image's
 * own.
 */
public class LiveBlurProcessor extends BasePostprocessor {
    private final int radius;
    private final float ratio;
    private final Bitmap.Config config;

    public LiveBlurProcessor(int radius, float ratio, Bitmap.Config config) {
        this.radius = radius;
        this.ratio = ratio;
        this.config = config;
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory bitmapFactory) {
        int width = source.getWidth();
        int height = source.getHeight();
        // A ratio of zero or below skips the crop, so the whole source is kept.
        if (ratio > 0) {
            if (width > height * ratio) {
                // Example: a 1080x1920 source with ratio 0.5 gives 1080 > 960, so the width
                // becomes 960 and the crop starts 60 pixels in from the left.
                width = Math.max(1, (int) (height * ratio));
            } else {
                // Example: ratio 0.75 on 1080x1920 gives 1080 ≤ 1440, so the height becomes 1440
                // and the crop starts 240 pixels down. Math.max keeps at least one pixel.
                height = Math.max(1, (int) (width / ratio));
            }
        }
        CloseableReference<Bitmap> reference = bitmapFactory.createBitmap(source,
                (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        Bitmap bitmap = reference.get();
        if (config != null && bitmap.getConfig() != config) {
            // The copy is made mutable so that the in-place blur below can run, and the cropped
            // reference is closed only after its replacement is wrapped.
            CloseableReference<Bitmap> converted = bitmapFactory.createBitmap(bitmap.copy(config, true));
            CloseableReference.closeSafely(reference);
            reference = converted;
            bitmap = reference.get();
        }
        // A bitmap that is not mutable, or a radius of zero or below, is returned without
        // blurring.
        if (radius > 0 && bitmap.isMutable()) {
            IterativeBoxBlurFilter.boxBlurBitmapInPlace(bitmap, 3, radius);
        }
        return reference;
    }
}
