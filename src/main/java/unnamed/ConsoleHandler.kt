package unnamed

import android.net.Uri
import android.util.Log
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbConsoleHandler

/**
 * console?level=..&msg=..: writes the page's message to the log at its level (debug when absent
 * or unknown).
 */
class ConsoleHandler : IJsbConsoleHandler {
    override fun WebJsBridge.handleConsole(uri: Uri) {
        val msg = uri.getQueryParameter("msg") ?: return
        val priority = when (uri.getQueryParameter("level")) {
            "error" -> Log.ERROR
            "warn" -> Log.WARN
            "info" -> Log.INFO
            else -> Log.DEBUG
        }
        Log.println(priority, "WebConsole", msg)
    }
}
