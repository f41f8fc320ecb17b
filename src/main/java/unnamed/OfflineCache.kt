package unnamed

import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.io.File
import java.io.FileInputStream
import java.util.regex.Pattern

/**
 * Serves a page's resources from offline packages: a url that one of the cache prefixes matches
 * is looked up as a file under rootDir, at the path that follows the match. Anything else, or a
 * file that is not there, goes to the network (null).
 */
class OfflineCache(private val rootDir: File, private val cachePrefixes: List<Pattern>) {

    fun interceptRequest(webView: WebView?, url: String?): WebResourceResponse? {
        if (url.isNullOrEmpty()) {
            return null
        }
        val path = url.substringBefore('?').substringBefore('#')
        for (prefix in cachePrefixes) {
            val matcher = prefix.matcher(path)
            if (!matcher.lookingAt()) {
                continue
            }
            val file = File(rootDir, path.substring(matcher.end()))
            if (!file.isFile || !file.canonicalPath.startsWith(rootDir.canonicalPath)) {
                return null
            }
            val extension = MimeTypeMap.getFileExtensionFromUrl(path)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
            return try {
                WebResourceResponse(mimeType, "utf-8", FileInputStream(file))
            } catch (e: Exception) {
                null
            }
        }
        return null
    }
}
