/*
 * Checks whether this app may post notifications and opens the system settings screen where the
 * user can change that. The check reads the answer from hidden platform methods by reflection,
 * picking the method by API level, and counts any failure as enabled. Opening settings tries three
 * screens in turn, from most to least specific. Each screen goes through startSettingsIntent,
 * which launches it from an Activity, a Fragment or a plain Context.
 */
package unnamed

import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment

object NotificationSettingsHelper {
    /**
     * On API 26+ it fetches the NotificationManager's internal service and asks it about this
     * package and uid. On API 19–25 it asks AppOpsManager.checkOpNoThrow about the
     * OP_POST_NOTIFICATION op. Below 19 it returns true. Any exception is logged and returns true.
     */
    fun isNotificationEnabled(context: Context): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val method = notificationManager.javaClass.getDeclaredMethod("getService")
                method.isAccessible = true
                val service = method.invoke(notificationManager)
                val appInfo = context.applicationInfo
                val pkg = context.applicationContext.packageName
                val uid = appInfo.uid
                val sentinelMethod = service.javaClass.getDeclaredMethod("areNotificationsEnabledForPackage", *arrayOf(String::class.java, Int::class.java))
                sentinelMethod.isAccessible = true
                return sentinelMethod.invoke(service, pkg, uid)as Boolean
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val appInfo = context.applicationInfo
                val uid = appInfo.uid
                val clazz = Class.forName(AppOpsManager::class.java.name)
                val method = clazz.getMethod("checkOpNoThrow", *arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java))
                val field = clazz.getDeclaredField("OP_POST_NOTIFICATION")
                // OP_POST_NOTIFICATION is static, so Field.get ignores the object passed in.
                val value = field.get(Int::class.javaPrimitiveType) as Int
                // The package string passed here is AppHolder's appName, not the context's package
                // name.
                val result = method.invoke(appOps, value, uid, AppHolder.appHost.instance.appName) as Int
                // Only MODE_ALLOWED counts as enabled; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT
                // all return false.
                return result == AppOpsManager.MODE_ALLOWED
            } else {
                return true
            }
        } catch (e: Exception) {
            AppHolder.appHost.instance.safeLogException(e)
            true
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun createNotificationSettingsIntent(context: Context?): Intent? {
        if (context == null) {
            return null
        }
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
        return intent
    }

    /**
     * Each opener returns false when its launch throws, so the next screen is tried. The last
     * opener's result is ignored.
     */
    fun openNotificationSettings(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && openNotificationChannelSettings(context)) {
            return
        }
        if (openAppDetailsSettings(context)) {
            return
        }
        openAppSettings(context)
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun openNotificationChannelSettings(context: Context) : Boolean {
        try {
            val intent = createNotificationSettingsIntent(context)
            // A null intent makes !! throw; the catch below turns that into false.
            startSettingsIntent(context, intent!!)

            return true
        } catch (exception: Exception) {

        }

        return false
    }

    fun openAppDetailsSettings(context: Context) : Boolean {
        try {
            // The "package:" URI selects this app's page in the app details screen.
            val packageUri = Uri.parse("package:" + context.getPackageName())
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
            startSettingsIntent(context, intent)
            return true
        } catch (exception: Exception) {

        }
        return false
    }

    fun openAppSettings(context: Context) : Boolean {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_SETTINGS)
            startSettingsIntent(context, intent)
            return true
        } catch (exception: Exception) {

        }
        return false
    }

    /**
     * Adds the "start_only_for_android" extra, then launches. An Activity uses
     * startActivityForResult with REDIRECT_TO_FOR_RESULT. The cast through Any lets the Fragment
     * check compile against a Context parameter.
     */
    fun startSettingsIntent(context: Context, intent: Intent) {
        intent.putExtra("start_only_for_android", true)
        if (context is Activity) {
            val activity = context as Activity
            activity.startActivityForResult(intent, REDIRECT_TO_FOR_RESULT)
        } else if ((context as Any) is Fragment) {
            val fragment = (context as Any) as Fragment
            fragment.startActivityForResult(intent, REDIRECT_TO_FOR_RESULT)
        } else {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // the platform throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Request code the caller sees in onActivityResult for screens opened from an Activity or
     * Fragment.
     */
    const val REDIRECT_TO_FOR_RESULT = 700
}
