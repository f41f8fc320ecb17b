/*
 * Gathers offline-package settings: a directory under the app's external files path, a lazily
 * built mutable category list, and a version string derived from a fixed version.
 */
package unnamed

import android.text.TextUtils

object OfflinePackageConfig {
    val offlineDir = "${AppHolder.instance().app.getExternalFilesDir(null)?.path}/offline"

    val categories by lazy {
        mutableListOf("search", "library", "wallet", "webcast_bv", "comment", "live", "live_bv_webp")
    }

    val compatVersion: String
        get() = run {
            val versions = "14.3.0".split(".")
            // For "14.3.0" the last two parts join to "30", so the getter returns "14.3.30".
            val compatVersion = (versions[versions.size-2] + versions.last()).toInt().toString()
            TextUtils.join(
                ".",
                arrayOf(versions[0], versions[1], compatVersion)
            )
        }
}
