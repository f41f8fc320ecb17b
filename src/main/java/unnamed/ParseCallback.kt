package unnamed

import com.bytedance.common.bean.ad.AdFeedBean
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * What VastData needs from the ad it parses for: the wrapper documents, fetched from their
 * VASTAdTagURI. adFeedBean, tag and startTime say which ad, where and since when.
 */
class ParseCallback(val adFeedBean: AdFeedBean, val tag: String, val startTime: Long) {

    /**
     * The body of the document at url, or null when it can't be fetched.
     */
    fun fetchWrapper(url: String): String? = try {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        private val client by lazy { OkHttpClient() }
    }
}
