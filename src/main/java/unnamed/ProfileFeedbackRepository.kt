/*
 * Talks to a feedback service: it pages through a feedback list, posts text or image messages, and
 * marks entries as viewed. Text and image posts share a JSON part under "data", built from the
 * device model, app version, network type and ROM string. Image posts add a streamed file part
 * under "image". The list read and both posting calls switch to an IO dispatcher, while
 * fetchFeedbackList and markFeedbackViewed run on the caller's context.
 */
package unnamed

import android.os.Build
import com.bytedance.common.bean.FeedbackBean
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.retrofit2.mime.TypedOutput
import java.io.FileInputStream
import java.io.OutputStream
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ProfileFeedbackRepository {

    /**
     * Built once on first access: on MIUI the result is "MIUI-" followed by the incremental build
     * string, and elsewhere it is the incremental string alone.
     */
    val romVersion by lazy {
        StringBuilder().apply {
            if (isMiui()) append("MIUI-")
            append(Build.VERSION.INCREMENTAL)
        }.toString()
    }

    /**
     * Returns a multipart entry keyed "data". Any optional argument that is null is left out of
     * the JSON, so image posts carry no "content" key.
     */
    private fun buildFeedbackPayload(contentSource: String, questionNumber: String?, questionTitle: String?, feedbackContent: String? = null): Pair<String, TypedOutput> {
        val jsonObj = JSONObject().apply {
            put("app_key", contentSource)
            put("device", Build.MODEL)
            put("app_version", AppHolder.appInfo().version)
            put("network_type", NetworkUtils.getNetworkAccessType(AppHolder.appInfo().app))
            put("rom", romVersion)
            questionNumber?.also { put("from", it) }
            questionTitle?.also { put("question_id", it) }
            feedbackContent?.also { put("content", it) }
        }

        return ("data" to object : TypedOutput {
            override fun md5Stub() = ""
            override fun fileName() = ""
            override fun mimeType() = "text/plain"
            // A length of -1 marks the size as unknown, and the JSON text is only encoded to UTF-8
            // when writeTo runs.
            override fun length() = -1L
            override fun writeTo(out: OutputStream?) {
                out?.write(jsonObj.toString().toByteArray(Charsets.UTF_8))
            }
        })
    }

    // MIUI ROMs ship the miui.os.Build class
    private fun isMiui(): Boolean {
        // MIUI is detected by whether the class loads; a failed lookup throws, is caught and falls
        // through to false.
        try {
            val cls = Class.forName("miui.os.Build")
            if (cls != null) {
                return true
            }
        } catch (e: Exception) {
            // class not present: not a MIUI ROM
        }
        return false
    }

    /**
     * A null cursor asks for the first page; otherwise the cursor is sent as "position". The page
     * size is fixed at 100.
     */
    suspend fun fetchFeedbackList(startCursor: String? = null): PageResponse<FeedbackBean> {
        val apiClient = NetworkConfig.iClient
        val map = mutableMapOf<String, Any?>(
                "app_key" to "YOUR_FEEDBACK_APP_KEY",
                "count" to 100
        )
        if (startCursor != null) {
            map["position"] = startCursor
        }

        return apiClient.getAsync<PageResponse<FeedbackBean>>("feedback/list", map)
    }

    suspend fun loadLocalFeedbackListData(startCursor: String?): List<FeedbackBean> {
        return withContext(ExecutorHolder2.ioDispatcher) {
            val response = fetchFeedbackList(startCursor)
            // A failed response and a missing data or items field both produce an empty list, so
            // callers see errors the same way as an empty page.
            if (response.isSuccess()) {
                response.data?.items ?: emptyList()
            } else {
                emptyList()
            }
        }
    }

    suspend fun postFeedbackContent(
            contentSource: String,
            feedbackContent: String,
            questionNumber: String,
            questionTitle: String): PageResponse<FeedbackBean> {
        return withContext(ExecutorHolder2.ioDispatcher) {
            val apiClient = NetworkConfig.iClient
            // The map holds only the "data" part built from the text arguments.
            val map = mutableMapOf(
                    buildFeedbackPayload(contentSource, questionNumber, questionTitle, feedbackContent))
            val url = "feedback/post_message"
            apiClient.pagePost(url, null, map)
        }
    }

    suspend fun postFeedbackImage(
            contentSource: String,
            filePath: String,
            questionNumber: String,
            questionTitle: String): PageResponse<FeedbackBean> {
        return withContext(ExecutorHolder2.ioDispatcher) {
            var bytesWritten = 0

            val apiClient = NetworkConfig.iClient
            // The request carries two parts, the image file and the shared "data" JSON, and goes
            // to the same endpoint as text posts.
            val map = mutableMapOf(
                    "image" to object : TypedOutput {
                        override fun md5Stub() = ""
                        override fun fileName() = "image"
                        override fun mimeType() = "image/jpeg"
                        override fun length() = -1L
                        // The file is opened only when the body is written, is copied in 4096-byte
                        // chunks so the whole image is never held in memory, and is closed by use.
                        override fun writeTo(out: OutputStream) {
                            val buffer = ByteArray(4096)
                            FileInputStream(filePath).use { input ->
                                var read = input.read(buffer)
                                while (read != -1) {
                                    bytesWritten += read
                                    out.write(buffer, 0, read)
                                    read = input.read(buffer)
                                }
                            }
                        }

                    },
                    buildFeedbackPayload(contentSource, questionNumber, questionTitle))
            val url = "feedback/post_message"

            apiClient.pagePost(url, null, map)
        }
    }

    suspend fun markFeedbackViewed(feedbackIds: List<Long>): ItemResponse<Any> {
        val apiClient = NetworkConfig.iClient
        // The ids list is sent as the "ids" field of a JSON body.
        val map = mutableMapOf<String, Any?>("ids" to feedbackIds)
        return apiClient.postJsonAsync<ItemResponse<Any>>("feedback/set_viewed", map)
    }
}
