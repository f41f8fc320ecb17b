package unnamed

import android.graphics.Bitmap

/**
 * The images loaded for one push message, looked up by url.
 */
class BitmapLoader2 {
    private val results = LinkedHashMap<String, BitmapLoadResult>()

    fun addResult(result: BitmapLoadResult) {
        results[result.url] = result
    }

    /**
     * The message's image, or null when it has none or it failed to load.
     */
    fun getBitmap(message: PushMessage): Bitmap? {
        val url = message.imageUrl ?: return null
        return results[url]?.bitmap
    }
}
