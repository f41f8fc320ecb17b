package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView.ScaleType;

public class BitmapDecoder2 {

  public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_4444;

  public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_INSIDE;

  public final int targetWidth;
  public final int targetHeight;
  public final ScaleType scaleType;
  public final Bitmap.Config config;

  /**
   * Returns null when BitmapFactory cannot decode the bytes; a null source throws on
   * source.length.
   */
  public Bitmap decode(byte[] source) {
    BitmapFactory.Options options = new BitmapFactory.Options();
 //  对于需要指定实际宽高的，使用2次解码完成
      Bitmap bitmap;
      // With no target size, the image is decoded once at full size. config is applied only on
      // this path; the two-pass path decodes with the default config.
      if (this.targetWidth == 0 && targetHeight == 0) {
          options.inPreferredConfig = this.config;
          bitmap = BitmapFactory.decodeByteArray(source, 0, source.length, options);
      } else {
          // The first pass reads only the bounds into outWidth and outHeight, without allocating
          // pixels.
          options.inJustDecodeBounds = true;
          BitmapFactory.decodeByteArray(source, 0, source.length, options);
          int actualWidth = options.outWidth;
          int actualHeight = options.outHeight;
          int desiredWidth = resolveTargetDimension(this.targetWidth, targetHeight, actualWidth, actualHeight, scaleType);
          // The arguments are swapped to get the height. For a 400x200 source with target 100x0
          // and CENTER_INSIDE, width = 100 and height = 200 * 100/400 = 50.
          int desiredHeight = resolveTargetDimension(targetHeight, this.targetWidth, actualHeight, actualWidth, scaleType);
          options.inJustDecodeBounds = false;
          // Sampling shrinks by a power of two; 400x200 to 100x50 gives ratio 4 and inSampleSize
          // 4.
          options.inSampleSize = calculateInSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
          Bitmap rawBitmap = BitmapFactory.decodeByteArray(source, 0, source.length, options);
          // Sampling only reaches a power-of-two size, so anything still larger than desired is
          // scaled down to the exact size.
          if (rawBitmap != null && (rawBitmap.getWidth() > desiredWidth || rawBitmap.getHeight() > desiredHeight)) {
              Bitmap newBitmap = Bitmap.createScaledBitmap(rawBitmap, desiredWidth, desiredHeight, true);
              // createScaledBitmap can return the same instance when no scaling is needed;
              // recycling it then would invalidate the result.
              if (newBitmap != rawBitmap) {
                  rawBitmap.recycle();
              }
              bitmap = newBitmap;
          } else {
              bitmap = rawBitmap;
          }
      }
      return  bitmap;
  }
  /**
   * @param maxWidth       Maximum desired width.
   * @param maxHeight      Maximum desired height.
   * @param scaleType      The ImageViews ScaleType.
   * @param preferredOptions Bitmap config used when neither width nor height is given.
   */
  public BitmapDecoder2(int maxWidth, int maxHeight,
                 ScaleType scaleType, Bitmap.Config preferredOptions) {
    this.config = preferredOptions;
    targetWidth = maxWidth;
    targetHeight = maxHeight;
    this.scaleType = scaleType;

  }


  /**
   * Uses the smaller of the two ratios so neither side drops below the request. For 1000x600 to
   * 300x100 the ratios are 3.33 and 6, giving 2.
   */
  public static int calculateInSampleSize(
          int width, int height, int reqWidth, int reqHeight) {

      double ratio = Math.min(
              (double) width / (double) reqWidth,
              (double) height / (double) reqHeight);

      float n = 1.0f;
      while ((n * 2) <= ratio) {
          n *= 2;
      }

      return (int) n;
  }

  /**
   * Scales one side of a rectangle to fit aspect ratio.
   *
   * @param maxPrimary Maximum size of the primary dimension (i.e. width for
   *        max width), or zero to maintain aspect ratio with secondary
   *        dimension.
   * @param maxSecondary Maximum size of the secondary dimension, or zero to
   *        maintain aspect ratio with primary dimension.
   * @param actualPrimary Actual size of the primary dimension.
   * @param actualSecondary Actual size of the secondary dimension.
   * @param scaleType The ScaleType used to calculate the needed image size.
   */
  public static int resolveTargetDimension(int maxPrimary, int maxSecondary, int actualPrimary,
                                            int actualSecondary, ScaleType scaleType) {
    // If no dominant value at all, just return the actual.
    if (0 == maxPrimary && 0 == maxSecondary) {
      return actualPrimary;
    }

    // If ScaleType.FIT_XY fill the whole rectangle, ignore ratio.
    if (ScaleType.FIT_XY == scaleType) {
      if (0 == maxPrimary) {
        return actualPrimary;
      }
      return maxPrimary;
    }

    // If primary is unspecified, scale primary to match secondary's scaling ratio.
    if (0 == maxPrimary) {
      // Keeps the aspect ratio from the secondary side. For actual 400x200 with max 0x100: 400 *
      // (100/200) = 200.
      double ratio = (double) maxSecondary / (double) actualSecondary;
      return (int) (actualPrimary * ratio);
    }

    if (0 == maxSecondary) {
      return maxPrimary;
    }

    // CENTER_CROP grows the primary side until the secondary covers its max; other types shrink it
    // to fit. For 400x200 into 100x100: CENTER_INSIDE gives 100, CENTER_CROP gives 200.
    double ratio = (double) actualSecondary / (double) actualPrimary;
    int resized = maxPrimary;
    if (scaleType == ScaleType.CENTER_CROP) {
      if ((resized * ratio) < maxSecondary) {
        resized = (int) (maxSecondary / ratio);
      }
    } else {
      if ((resized * ratio) > maxSecondary) {
        resized = (int) (maxSecondary / ratio);
      }
    }
    return resized;
  }

}
