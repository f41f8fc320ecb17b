/*
 * Decodes encoded images held in pooled buffers into Bitmaps by copying the bytes into a temporary
 * array from a FlexByteArrayPool and passing it to BitmapFactory. The JPEG path may append a
 * two-byte end-of-image marker so that JPEG data lacking one still decodes. Both paths return the
 * temporary array to the pool in a finally block and throw if BitmapFactory yields null.
 */
package unnamed;

import com.facebook.common.internal.Preconditions;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.memory.FlexByteArrayPool;
import com.facebook.imagepipeline.nativecode.DalvikPurgeableDecoder;

@TargetApi(19)
public class PurgeableJpegDecoder extends DalvikPurgeableDecoder {

    public final FlexByteArrayPool bitmapPool;

    public PurgeableJpegDecoder(FlexByteArrayPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    /**
     * Writes the two marker bytes at length and length+1, so c needs at least length+2 slots.
     */
    public static void appendJpegEoi(byte[] c, int length) {
        c[length] = -1;
        c[length + 1] = -39;
    }

    // Decodes the first inputLength bytes, appending a JPEG end-of-image marker when the data lacks one
    @Override
    public Bitmap decodeJPEGByteArrayAsPurgeable(CloseableReference<PooledByteBuffer> imgByte, int inputLength, BitmapFactory.Options options) {
        byte[] eoiSuffix;
        Bitmap bitmap;
        // eoiSuffix serves only as a flag for whether the marker must be added.
        if (DalvikPurgeableDecoder.endsWithEOI(imgByte, inputLength)) {
            eoiSuffix = null;
        } else {
            eoiSuffix = DalvikPurgeableDecoder.EOI;
        }
        PooledByteBuffer encodedBytesRef = imgByte.get();
        // inputLength may not exceed the encoded size; otherwise checkArgument throws before any
        // buffer is taken.
        Preconditions.checkArgument(inputLength <= encodedBytesRef.size());
        // Two extra bytes are reserved for the marker: an inputLength of 1000 asks for 1002, the
        // marker goes to indexes 1000 and 1001, and 1002 bytes are decoded.
        CloseableReference outputRef = this.bitmapPool.get(inputLength + 2);
        try {
            byte[] outputArr = (byte[]) outputRef.get();
            encodedBytesRef.read(0, outputArr, 0, inputLength);
            if (eoiSuffix != null) {
                appendJpegEoi(outputArr, inputLength);
                inputLength += 2;
            }
            bitmap = BitmapFactory.decodeByteArray(outputArr, 0, inputLength, options);
            Preconditions.checkNotNull(bitmap, "BitmapFactory returned null");
            return bitmap;
        } finally {
            CloseableReference.closeSafely(outputRef);
        }
    }

    @Override
    public Bitmap decodeByteArrayAsPurgeable(CloseableReference<PooledByteBuffer> imgByte, BitmapFactory.Options options) {
        PooledByteBuffer encodedBytesRef = imgByte.get();
        int encodedLength = encodedBytesRef.size();
        CloseableReference outputRef = this.bitmapPool.get(encodedLength);
        try {
            byte[] arr = (byte[]) outputRef.get();
            encodedBytesRef.read(0, arr, 0, encodedLength);
            Bitmap bitmap = BitmapFactory.decodeByteArray(arr, 0, encodedLength, options);
            Preconditions.checkNotNull(bitmap, "BitmapFactory returned null");
            return bitmap;
        } finally {
            CloseableReference.closeSafely(outputRef);
        }
    }
}
