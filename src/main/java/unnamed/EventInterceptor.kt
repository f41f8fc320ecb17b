package unnamed

import com.bytedance.common.applog.event.IApplogEventInterceptor
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Asks each registered interceptor in turn; an event that one of them takes is not logged.
 */
object EventInterceptor {
    @JvmField
    val interceptors: MutableList<IApplogEventInterceptor> = CopyOnWriteArrayList()

    fun intercept(name: String, params: JSONObject?): Boolean =
        interceptors.any { it.interceptorEvent(name, params) }
}
