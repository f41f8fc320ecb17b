/*
 * Small helpers read the device's network operator code, open an app's store page and check
 * whether a package can handle an intent. Only the operator lookup keeps state: a cached
 * networkOperator string that all callers of this singleton share.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager

object MarketUtils {

    private var networkOperator: String? = null

    fun getNetworkOperator(context: Context?): String? {
        // The cache is refilled while it is null or empty, so an empty operator string is queried
        // again on the next call. A null context returns whatever is cached, possibly null.
        if (networkOperator.isNullOrEmpty()) {
            context ?: return networkOperator
            // Any exception is swallowed and leaves the cached value unchanged.
            try {
                networkOperator =
                    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).getNetworkOperator()
            } catch (ex: Exception) {
            }
        }
        return networkOperator
    }

    /**
     * 打开google play
     */
    fun openMarket(context: Context, packageName: String = context.packageName) {
        try {
            // A blank packageName falls back to the context's own package, and then every
            // "private" substring is removed. For example, "com.example.privateapp" becomes
            // "com.example.app".
            val uri = Uri.parse(
                "market://details?id=${(packageName.takeIf {
                    it.isNotBlank()
                } ?: context.packageName).replace("private", "")}"
            )
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun isPackageHandlingIntent(context: Context, intent: Intent, packageName: String?): Boolean {
        val pm = context.packageManager
        val list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Returns true as soon as any activity resolved for the intent belongs to packageName, and
        // false when none does or the list is empty.
        for (info in list) {
            if (packageName == info.activityInfo.packageName) {
                return true
            }
        }
        return false
    }
}
