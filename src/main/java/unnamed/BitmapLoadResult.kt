package unnamed

import android.graphics.Bitmap

/**
 * The outcome of loading one image url: the bitmap, or the error that stopped it.
 */
data class BitmapLoadResult(val url: String, val bitmap: Bitmap?, val error: Exception?)
