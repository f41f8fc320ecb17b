package unnamed

import com.bytedance.common.utility.Logger

/**
 * Debug logging whose message is built only when debug logging is on.
 */
object Logger4 {
    inline fun logDebug(tag: String, message: () -> String) {
        if (Logger.debug()) {
            Logger.d(tag, message())
        }
    }

    inline fun d(tag: String, message: () -> String) = logDebug(tag, message)

    inline fun w(tag: String, message: () -> String) {
        if (Logger.debug()) {
            Logger.w(tag, message())
        }
    }

    inline fun logDebugCaller(tag: String, message: () -> String) = logDebug(tag, message)
}
