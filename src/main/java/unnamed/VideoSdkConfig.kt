package unnamed

import android.content.Context

/**
 * The video SDK's app-wide setup: the application context it plays with and whether it logs for
 * debugging.
 */
object VideoSdkConfig {
    @Volatile
    var appContext: Context? = null
        private set

    @Volatile
    var isDebug: Boolean = false
        private set

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun setDebugEnabled(enabled: Boolean) {
        isDebug = enabled
    }
}
