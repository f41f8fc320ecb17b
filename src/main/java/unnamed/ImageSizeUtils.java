/*
 * Checks whether an image's width and height, each scaled by toScaledDimension, reach a requested
 * resize size. With no ResizeOptions the bar is 2048 in both directions. isRotatedSizeWithin swaps
 * the sides for images rotated 90 or 270 degrees.
 */
package unnamed;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.EncodedImage;

public final class ImageSizeUtils {

    public static boolean isSizeWithin(int width, int height, ResizeOptions imageRequestSource) {
        if (imageRequestSource == null) {
            // Example: 1536 scales to 2048 and passes, while 1535 scales to 2046 and fails.
            return ((float) toScaledDimension(width)) >= 2048.0f && toScaledDimension(height) >= 2048;
        }
        return toScaledDimension(width) >= imageRequestSource.width && toScaledDimension(height) >= imageRequestSource.height;
    }

    public static boolean isRotatedSizeWithin(EncodedImage cacheValue, ResizeOptions imageRequestSource) {
        if (cacheValue == null) {
            return false;
        }
        int rotation = cacheValue.getRotationAngle();
        return (rotation == 90 || rotation == 270) ? isSizeWithin(cacheValue.getHeight(), cacheValue.getWidth(), imageRequestSource) : isSizeWithin(cacheValue.getWidth(), cacheValue.getHeight(), imageRequestSource);
    }

    // Scales the dimension by 4/3
    public static int toScaledDimension(int dimen) {
        return (int) (dimen * 1.3333334f);
    }
}
