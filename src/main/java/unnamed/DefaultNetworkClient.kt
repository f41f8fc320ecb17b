/*
 * Sends each request as an HTTP POST through one OkHttp client and returns the response body as
 * text. postForm turns the entry pairs into a form body, postBytes sends raw bytes, and
 * postRequest sends an empty body. With allowGzip and non-null data, postBytes compresses the
 * bytes and adds a Content-Encoding header. All three end in post, which applies the headers and
 * runs the call synchronously on the calling thread; a non-2xx status and an IOException both
 * reach the caller as NetworkException.
 */
package unnamed

import android.util.Pair
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The NetworkClient in use until another is set: POSTs with OkHttp and answers the body of a
 * successful response. With allowGzip, posted bytes go gzip-compressed.
 */
class DefaultNetworkClient : NetworkClient() {

    /**
     * Built on first use, then reused by every call this client makes.
     */
    private val client by lazy { OkHttpClient() }

    override fun postForm(url: String, entryList: List<Pair<String, String>>?, headers: Map<String, String>?,
                          requestOptions: RequestOptions?): String {
        val form = FormBody.Builder()
        entryList?.forEach { form.add(it.first, it.second) }
        return post(url, form.build(), headers)
    }

    override fun postBytes(url: String, data: ByteArray?, headers: Map<String, String>?,
                           requestOptions: RequestOptions?): String {
        val gzip = requestOptions?.allowGzip == true && data != null
        // Null data becomes an empty body, so postBytes(url, null, ...) still sends a POST, just
        // with no content.
        val bytes = if (gzip) gzipCompress(data) else data ?: ByteArray(0)
        val allHeaders = if (gzip) (headers ?: emptyMap()) + ("Content-Encoding" to "gzip") else headers
        return post(url, bytes.toRequestBody(), allHeaders)
    }

    override fun postRequest(url: String, headers: Map<String, String>?, requestOptions: RequestOptions?): String =
        post(url, ByteArray(0).toRequestBody(), headers)

    private fun post(url: String, body: RequestBody, headers: Map<String, String>?): String {
        val request = Request.Builder().url(url).post(body)
        headers?.forEach { (name, value) -> request.header(name, value) }
        try {
            client.newCall(request.build()).execute().use { response ->
                if (!response.isSuccessful) {
                    throw NetworkException("HTTP ${response.code} for $url")
                }
                // The body is read in full inside use, before the response is closed; a response
                // with no body gives an empty string.
                return response.body?.string() ?: ""
            }
        } catch (e: IOException) {
            throw NetworkException(e.message, e)
        }
    }
}
