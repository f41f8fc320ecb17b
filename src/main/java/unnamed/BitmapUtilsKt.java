/*
 * Compresses a bitmap into an output stream and reports success as a boolean rather than throwing.
 * The $default variant fills in omitted arguments chosen by a bit mask, then delegates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;

public final class BitmapUtilsKt {
    /**
     * Bit 2 of mask marks the format as omitted (JPEG) and bit 4 marks the quality as omitted
     * (100). For example, mask 6 writes JPEG at quality 100.
     */
    public static boolean writeToFile$default(Bitmap bitmap, OutputStream outputStream, Bitmap.CompressFormat compressFormat, int quality, int mask, Object marker) throws IOException {
        if ((mask & 2) != 0) {
            compressFormat = Bitmap.CompressFormat.JPEG;
        }
        if ((mask & 4) != 0) {
            quality = 100;
        }
        return writeToFile(bitmap, outputStream, compressFormat, quality);
    }

    public static final boolean writeToFile(Bitmap bitmap, OutputStream outputStream, Bitmap.CompressFormat compressFormat, int quality) throws IOException {
        Intrinsics.checkParameterIsNotNull(bitmap, "$this$writeToFile");
        Intrinsics.checkParameterIsNotNull(outputStream, "outputStream");
        Intrinsics.checkParameterIsNotNull(compressFormat, "compressFormat");
        boolean compress;
        // Any exception from compress is printed and turned into false, so callers only ever see
        // the boolean.
        try {
            compress = bitmap.compress(compressFormat, quality, outputStream);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            compress = false;
        }
        return compress;
    }
}
