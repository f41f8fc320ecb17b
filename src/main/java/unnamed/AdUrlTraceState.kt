package unnamed

import com.bytedance.buzzvideo.ad.impl.browser.IAdUrlTrace

/**
 * The urls the landing page went through, in order, each with its last status ("finish", "fail" or "").
 */
class AdUrlTraceState : IAdUrlTrace {
    private val trace = LinkedHashMap<String, String>()

    override fun updateAdUrlTrace(url: String?, status: String) {
        if (url.isNullOrEmpty()) {
            return
        }
        trace[url] = status
    }

    override fun getAdUrlTrace(): Map<String, String> = trace
}
