/*
 * Reads image metadata from a stream and works out how much memory bitmaps take. The two stream
 * readers decode bounds only, so no pixel memory is allocated. Each borrows a 16 KB scratch array
 * from a shared pool and returns it in a finally block, even when decoding throws. The size
 * helpers do plain arithmetic: bytes per pixel for a config, width times height times that figure,
 * and the actual byte count of an existing bitmap, with fallbacks for older platform versions.
 */
package unnamed;

import androidx.core.util.Preconditions;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Build;
import android.util.Pair;

import androidx.core.util.Pools;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BitmapDecoder {
    private static final int DEFAULT_BUFFER_SIZE = 16384;
    public static final Pools.SynchronizedPool<ByteBuffer>
            sPool = new Pools.SynchronizedPool<>(12);

    /**
     * Takes a pooled buffer or, when the pool is empty, allocates a fresh heap buffer; either way
     * the caller must release it back to sPool, which holds at most 12.
     */
    private static ByteBuffer getTempBuffer() {
        ByteBuffer byteBuffer = sPool.acquire();
        if (byteBuffer == null) {
            byteBuffer = ByteBuffer.allocate(DEFAULT_BUFFER_SIZE);
        }
        return byteBuffer;
    }

    public static Pair<Integer, Integer> getDimensions(final InputStream inputStream) {
        Preconditions.checkNotNull(inputStream);
        final ByteBuffer byteBuffer = getTempBuffer();
        final Pair<Integer, Integer> dimensions;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            // Lends the buffer's backing array to the decoder as scratch space, so the decoder
            // does not allocate its own.
            options.inTempStorage = byteBuffer.array();
            BitmapFactory.decodeStream(inputStream, null, options);
            // The decoder reports -1 for a dimension it could not read, so an unreadable stream
            // yields null rather than a pair.
            if (options.outWidth != -1 && options.outHeight != -1) {
                dimensions = new Pair<>(options.outWidth, options.outHeight);
            } else {
                dimensions = null;
            }
        } finally {
            sPool.release(byteBuffer);
        }

        return dimensions;
    }

    public static ImageSpec getImageInfo(final InputStream inputStream) {
        Preconditions.checkNotNull(inputStream);
        final ByteBuffer byteBuffer = getTempBuffer();
        final ImageSpec imageSpec;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            options.inTempStorage = byteBuffer.array();
            BitmapFactory.decodeStream(inputStream, null, options);
            ColorSpace imageColorSpace = null;

            // outColorSpace exists only from API 26 (O); on earlier versions the spec gets a null
            // color space.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imageColorSpace = options.outColorSpace;
            }

            imageSpec = new ImageSpec(options.outWidth, options.outHeight, imageColorSpace);
        } finally {
            sPool.release(byteBuffer);
        }

        return imageSpec;
    }

    /**
     * Returns the number of bytes used to represent a single pixel in a bitmap buffer.
     *
     * @see Bitmap.Config
     * @see #getBitmapByteSize(int, int, Bitmap.Config)
     */
    public static int getBytesPerPixel(Bitmap.Config config) {
        int bytesPerPixel;
        switch (config) {
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                bytesPerPixel = 2;
                break;
            case RGBA_F16:
                bytesPerPixel = 8;
                break;
            case ARGB_8888:
                bytesPerPixel = 4;
                break;
            default:
                throw new UnsupportedOperationException("The provided Bitmap.Config is not supported");
        }
        return bytesPerPixel;
    }

    /**
     * Returns the size of the allocation needed to represent a bitmap.
     *
     * @see #getBytesPerPixel(Bitmap.Config)
     */
    public static int getBitmapByteSize(int width, int height, Bitmap.Config config) {
        // Example: 100 x 50 in ARGB_8888 gives 100 * 50 * 4 = 20000 bytes; an unsupported config
        // throws before any multiplication.
        return width * height * getBytesPerPixel(config);
    }

    /**
     * Return the allocated byte size of bitmap
     */

    @SuppressLint({"NewApi"})
    public static int getBitmapSize(Bitmap value) {
        if (value == null) {
            return 0;
        }

        // Prefers the allocation size, which can exceed the byte count when a bitmap reuses a
        // larger buffer; a NullPointerException from that call falls through to the older
        // measures.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            try {
                return value.getAllocationByteCount();
            } catch (NullPointerException ex) {
                // falls back to the byte count below
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return value.getByteCount();
        } else {
            // Before API 12 the size is row stride times height, e.g. 400 row bytes by 100 rows
            // gives 40000.
            return value.getRowBytes() * value.getHeight();
        }
    }

}
