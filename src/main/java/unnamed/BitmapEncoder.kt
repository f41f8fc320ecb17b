package unnamed

import android.graphics.Bitmap
import java.io.OutputStream

/**
 * Writes bitmaps as full-quality JPEG, the format the gallery rows are declared with.
 */
object BitmapEncoder {
    fun compress(bitmap: Bitmap, output: OutputStream): Boolean =
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
}
