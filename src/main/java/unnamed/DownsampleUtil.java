/*
 * Picks an integer decode sample size so that a cached image decodes close to a requested size.
 * calculateScale turns the requested and actual dimensions into a shrink ratio. A ratio-to-sample
 * function then rounds that ratio, using powers of two for JPEG and any integer otherwise.
 * calculateSampleSize finally raises the sample until the larger image side, divided by it, fits
 * the maximum dimension.
 */
package unnamed;

import androidx.annotation.Nullable;

public class DownsampleUtil {
    /**
     * Starts at 2 and doubles i until d = 1/(2i) plus 0.333·d is at most ratio. Example: ratio 0.3
     * checks d 0.25 (0.333, too big), then d 0.125 (0.167), and returns 4.
     */
    public static int sampleSizePowerOfTwo(float ratio) {
        int i = 2;
        if (ratio > 0.6666667F) {
            return 1;
        }
        while (true) {
            int next = i * 2;
            double d = 1.0d / ((double) next);
            if (d + 0.3333333432674408d * d <= ((double) ratio)) {
                return i;
            }
            i = next;
        }
    }

    /**
     * Counts i up from 2 and returns i-1 at the first i where 1/i + 0.333/(i²-i) drops to ratio or
     * below. Example: ratio 0.5 gives 0.667 at i=2 and 0.389 at i=3, so 2 is returned.
     */
    public static int sampleSizeLinear(float ratio) {
        int i = 1;
        if (ratio > 0.6666667F) {
            return 1;
        }
        while (true) {
            i++;
            double d = (double) i;
            Double.isNaN(d);
            Double.isNaN(d);
            double d2 = (1.0d / d) + (0.3333333432674408d * (1.0d / (Math.pow((double) i, 2.0d) - d)));
            if (d2 <= ((double) ratio)) {
                return i - 1;
            }
        }
    }

    public static float calculateScale(k47 rotationOptions, @Nullable ImageRequestSource source, CacheValue cacheValue) {
        int imageWidth;
        int imageHeight;
        CheckUtils.checkArgument(CacheValue.isValid(cacheValue));
        if (source == null || source.height <= 0 || source.width <= 0 || cacheValue.getWidth() == 0 || cacheValue.getHeight() == 0) {
            return 1.0f;
        }
        boolean z = true;
        // At 90 or 270 degrees the stored width and height are swapped, so the comparison uses the
        // displayed orientation.
        int rotation = getRotation(rotationOptions, cacheValue);
        if (!(rotation == 90 || rotation == 270)) {
            z = false;
        }
        if (z) {
            imageWidth = cacheValue.getHeight();
        } else {
            imageWidth = cacheValue.getWidth();
        }
        if (z) {
            imageHeight = cacheValue.getWidth();
        } else {
            imageHeight = cacheValue.getHeight();
        }
        float f = ((float) source.width) / ((float) imageWidth);
        float f2 = ((float) source.height) / ((float) imageHeight);
        // The larger ratio keeps both requested sides covered: an 800x600 request on a 1600x1600
        // image gives 0.5 and 0.375, so 0.5.
        float max = Math.max(f, f2);
        LogUtil.log("DownsampleUtil", "Downsample - Specified size: %dx%d, image size: %dx%d ratio: %.1f x %.1f, ratio: %.3f", Integer.valueOf(source.width), Integer.valueOf(source.height), Integer.valueOf(imageWidth), Integer.valueOf(imageHeight), Float.valueOf(f), Float.valueOf(f2), Float.valueOf(max));
        return max;
    }

    public static int getRotation(k47 rotationOptions, CacheValue cacheValue) {
        if (!rotationOptions.f()) {
            return 0;
        }
        int z = cacheValue.getRotationAngle();
        boolean z2 = true;
        if (!(z == 0 || z == 90 || z == 180 || z == 270)) {
            z2 = false;
        }
        CheckUtils.checkArgument(z2);
        return z;
    }

    public static int calculateSampleSize(k47 rotationOptions, @Nullable ImageRequestSource source, CacheValue cacheValue, int i) {
        if (!CacheValue.isValid(cacheValue)) {
            return 1;
        }
        float calculateScale = calculateScale(rotationOptions, source, cacheValue);
        int sampleSizePowerOfTwo = cacheValue.getImageFormat() == ImageFormatConstants.JPEG ? sampleSizePowerOfTwo(calculateScale) : sampleSizeLinear(calculateScale);
        int max = Math.max(cacheValue.getHeight(), cacheValue.getWidth());
        float f = source != null ? (float) source.maxDimension : (float) i;
        while (true) {
            if (((float) (max / sampleSizePowerOfTwo)) <= f) {
                return sampleSizePowerOfTwo;
            }
            if (cacheValue.getImageFormat() == ImageFormatConstants.JPEG) {
                sampleSizePowerOfTwo *= 2;
            } else {
                sampleSizePowerOfTwo++;
            }
        }
    }
}
