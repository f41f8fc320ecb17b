package unnamed

import android.content.Context
import com.bytedance.android.livesdkapi.host.IHostPlugin

/**
 * The parts of the live SDK that a host may ship as plugins. This app carries every part built in,
 * so each is installed and loaded, and an install check succeeds at once.
 */
enum class PluginType {
    LiveResource,
    Camera,
    LINK_MIC;

    val packageName: String
        get() = name

    val isInstalled: Boolean
        get() = true

    fun checkInstall(context: Context?, callback: IHostPlugin.Callback) {
        callback.onSuccess(packageName)
    }

    /**
     * The same check, for a named feature (the link-mic's "interact").
     */
    fun checkInstall(context: Context?, feature: String, callback: IHostPlugin.Callback) {
        checkInstall(context, callback)
    }

    fun load(context: Context?, async: Boolean) {
    }
}
