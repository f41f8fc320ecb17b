package unnamed

import android.graphics.Bitmap

/**
 * The images loaded for one push message, by url: its picture and the sender's avatar.
 */
class BitmapLoader2 {
    private val bitmaps = HashMap<String, Bitmap>()

    /**
     * Keeps the result's bitmap under its url; a failed load keeps nothing.
     */
    fun addResult(result: BitmapLoadResult) {
        result.bitmap?.let { bitmaps[result.url] = it }
    }

    fun getBitmap(url: String?): Bitmap? = url?.let { bitmaps[it] }

    /**
     * The message's picture: its large image, or else its small one.
     */
    fun getBitmap(model: PushMessage): Bitmap? = getBitmap(model.imageUrl)
}
