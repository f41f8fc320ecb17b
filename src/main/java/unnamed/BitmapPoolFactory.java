/*
 * Produces bitmaps of a requested size by decoding a generated JPEG through the platform decoder
 * and blanking the result to transparent. The first time the decoder hands back an immutable
 * bitmap, useFallback is set, and that call and every later one use Bitmap.createBitmap instead.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.imagepipeline.platform.PlatformDecoder;

/**
 * Creates bitmaps by decoding a generated JPEG, falling back to Bitmap.createBitmap
 * once the decoder returns an immutable bitmap.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class BitmapPoolFactory extends BitmapPoolAllocator {
    public static final String TAG = "k37";

    public final JpegGenerator pool;
    public final PlatformDecoder decoder;

    /**
     * Once true it stays true for the life of this object.
     */
    public boolean useFallback = false;

    public BitmapPoolFactory(JpegGenerator pool, PlatformDecoder decoder) {
        this.pool = pool;
        this.decoder = decoder;
    }

    // bitmap factory method
    public static CloseableReference<Bitmap> createBitmap(int width, int height, Bitmap.Config config) {
        return CloseableReference.of(Bitmap.createBitmap(width, height, config), BitmapReleaser.getInstance());
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public CloseableReference<Bitmap> createBitmapInternal(int width, int height, Bitmap.Config config) {
        if (useFallback) {
            return createBitmap(width, height, config);
        }
        // Dimensions are narrowed to short, so they must stay within 32767 to reach the generator
        // unchanged.
        CloseableReference<PooledByteBuffer> inputRef = pool.generate((short) width, (short) height);
        try {
            EncodedImage encodedInput = new EncodedImage(inputRef);
            encodedInput.setImageFormat(DefaultImageFormats.JPEG);

            try {
                CloseableReference<Bitmap> result = decoder.decodeJPEGFromEncodedImage(encodedInput, config, null, inputRef.get().size());
                // An immutable result cannot be erased, so it is closed and replaced by a plain
                // bitmap.
                if (!result.get().isMutable()) {
                    CloseableReference.closeSafely(result);
                    useFallback = true;
                    ImageLogger.log(TAG, "Immutable bitmap returned by decoder");
                    return createBitmap(width, height, config);
                }
                // Whatever the JPEG held, the caller gets a fully transparent bitmap with alpha
                // enabled.
                result.get().setHasAlpha(true);
                result.get().eraseColor(Color.TRANSPARENT);
                return result;
            } finally {
                // The encoded image is closed before the outer finally closes inputRef, on success
                // and on every exception.
                EncodedImage.closeSafely(encodedInput);
            }
        } finally {
            inputRef.close();
        }
    }
}
