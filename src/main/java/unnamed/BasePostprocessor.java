package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.nativecode.Bitmaps;
import com.facebook.imagepipeline.request.Postprocessor;

import java.util.Map;

/**
 * Base class for implementing a post-processor.
 */

public abstract class BasePostprocessor implements Postprocessor {

  public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

  /**
   * Copies the pixel content of the source bitmap into the destination bitmap, drawing it
   * through a canvas when the two configs differ.
   *
   * @param destBitmap the bitmap to write to
   * @param sourceBitmap the bitmap to read from
   */
  public static void copyBitmap(
      Bitmap destBitmap,
      Bitmap sourceBitmap) {

    // Copy the bits from the previous bitmap to the new bitmap
    if (destBitmap.getConfig() == sourceBitmap.getConfig()) {
      // The direct copy is used only when the configs match; otherwise drawing through the canvas
      // converts between configs.
      Bitmaps.copyBitmap(destBitmap, sourceBitmap);
    } else {
      Canvas canvas = new Canvas(destBitmap);
      canvas.drawBitmap(sourceBitmap, 0, 0, null);
    }
  }

  /**
   * The map is ignored; this behaves exactly like process.
   */
  public CloseableReference<Bitmap> processWithMap(
          final Bitmap sourceBitmap,
          final PlatformBitmapFactory bitmapFactory,
          final Map<String, String> internalMap) {
    return process(sourceBitmap, bitmapFactory);
  }

  @Override
  public CacheKey getPostprocessorCacheKey() {
    // Null means no cache key is supplied for the processed result.
    return null;
  }

  /**
   * Copy a source bitmap to a destination (already allocated) bitmap, then call
   * the {@link #onProcessed} method.
   * 
   * <p>Subclasses can override the method to add an implementation.
   * @param destBitmap the bitmap to write to
   * @param sourceBitmap the bitmap to read from
   */
  public void copyThenProcess(
      Bitmap destBitmap,
      Bitmap sourceBitmap) {
    copyBitmap(destBitmap, sourceBitmap);
    onProcessed(destBitmap);
  }

  /**
   * This method is called after the source bitmap has been copied to the destination bitmap.
   *
   * <p>Subclasses can override the method to implement additional logic.
   */
  public void onProcessed(Bitmap bitmap) {
  }

  /**
   * @return a name for this post-processor
   */
  @Override
  public String getName() {
    return "Unknown postprocessor";
  }

  /**
   * Allocates a destination bitmap of the source's size and config, then calls
   * {@link #copyThenProcess(android.graphics.Bitmap, android.graphics.Bitmap)} and returns a new
   * reference to the destination bitmap.
   */
  @Override
  public CloseableReference<Bitmap> process(
      final Bitmap sourceBitmap,
      final PlatformBitmapFactory bitmapFactory) {
    final Bitmap.Config sourceBitmapConfig = sourceBitmap.getConfig();
    // A source with no config falls back to ARGB_8888 rather than passing null to the allocator.
    final Bitmap.Config destBitmapConfig = (sourceBitmapConfig != null) ? sourceBitmapConfig : DEFAULT_CONFIG;
    CloseableReference<Bitmap> destBitmapRef = bitmapFactory.createBitmap(
        sourceBitmap.getWidth(),
        sourceBitmap.getHeight(),
        destBitmapConfig);
    // The clone gives the caller its own reference and the local one is always closed. If copying
    // throws, the allocated bitmap is released and nothing is returned.
    try {
      copyThenProcess(destBitmapRef.get(), sourceBitmap);
      return CloseableReference.cloneOrNull(destBitmapRef);
    } finally {
      CloseableReference.closeSafely(destBitmapRef);
    }
  }

}
