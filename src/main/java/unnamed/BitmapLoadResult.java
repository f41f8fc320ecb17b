package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The outcome of loading one image url: the bitmap, or the error that stopped it.
 */
public final class BitmapLoadResult {
    public final String url;
    public final Bitmap bitmap;
    public final Exception error;

    public BitmapLoadResult(String url, Bitmap bitmap, Exception error) {
        this.url = url;
        this.bitmap = bitmap;
        this.error = error;
    }

    /**
     * Bit 2 of mask leaves the bitmap out, bit 4 the error.
     */
    public BitmapLoadResult(String url, Bitmap bitmap, Exception error, int mask, DefaultConstructorMarker marker) {
        this(url, (mask & 2) != 0 ? null : bitmap, (mask & 4) != 0 ? null : error);
    }
}
