package unnamed

import android.net.Uri

object StringUtils3 {
    /**
     * Null when the string can't be parsed as a uri.
     */
    @JvmStatic
    fun parseUri(uriString: String?): Uri? = try {
        uriString?.let { Uri.parse(it) }
    } catch (e: Exception) {
        null
    }
}
