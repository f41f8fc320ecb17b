/*
 * Implements HttpClient with HttpURLConnection for GET and POST. Both verbs open through
 * openConnection, read the body only on status 200 and disconnect in finally. Any exception is
 * printed and returns an empty array, so callers can't tell a failure from an empty reply.
 */
package unnamed

import com.bytedance.bdturing.net.HttpClient
import java.net.HttpURLConnection
import java.net.URL

class UrlHttpClient : HttpClient {

    /**
     * Headers and method must be set before connect(). The POST body is written after it, and only
     * when it is non-null.
     */
    fun openConnection(method: String, url: String, headers: Map<String, String>?, body: ByteArray?): HttpURLConnection {
        val urlConnection = URL(url).openConnection() as HttpURLConnection
        headers?.forEach {
            urlConnection.setRequestProperty(it.key, it.value)
        }
        urlConnection.requestMethod = method
        // Only POST enables output, so a GET never opens a request body stream.
        urlConnection.doOutput = method == "POST"
        urlConnection.useCaches = false
        urlConnection.connect()
        if (method == "POST" && body != null) {
            urlConnection.outputStream.use { outputStream ->
                outputStream.write(body)
                outputStream.flush()
            }
        }
        return urlConnection
    }

    override fun get(url: String, headers: Map<String, String>?): ByteArray {
        var urlConnection: HttpURLConnection? = null
        var body = ByteArray(0)
        try {
            urlConnection = openConnection("GET", url, headers, null)
            // Any other status, even another 2xx code such as 204, leaves the result empty.
            if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                urlConnection.inputStream.use { body = it.readBytes() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            urlConnection?.disconnect()
        }
        return body
    }

    override fun post(url: String, headers: Map<String, String>?, body: ByteArray): ByteArray {
        var urlConnection: HttpURLConnection? = null
        var result = ByteArray(0)
        try {
            urlConnection = openConnection("POST", url, headers, body)
            if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                urlConnection.inputStream.use { result = it.readBytes() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            urlConnection?.disconnect()
        }
        return result
    }
}
