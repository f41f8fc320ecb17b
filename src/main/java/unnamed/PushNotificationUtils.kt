package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import org.json.JSONObject

/**
 * Helpers for the push service's notifications and config.
 */
object PushNotificationUtils {
    /**
     * A new PushConfig filled in by the given configurer.
     */
    @JvmStatic
    fun build(configurer: (PushConfig) -> Unit): PushConfig = PushConfig().also(configurer)

    /**
     * The tap intent of a message's notification: RouteActivity opens the message's link as a
     * push click.
     */
    @JvmStatic
    fun buildMessageIntent(message: PushMessage): Intent {
        val context = PushServiceManager.get().configuration!!.context
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setClassName(context, "com.bytedance.buzzvideo.router.impl.ui.RouteActivity")
        intent.data = Uri.parse(message.openUrl ?: "")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("from_push", true)
        intent.putExtra("message_push_log_pb", message.pushLogPb)
        intent.putExtra("message_impr_id", message.imprId.toString())
        intent.putExtra("message_item_id", message.itemId.toString())
        intent.putExtra("message_group_id", message.groupId.toString())
        return intent
    }

    @JvmStatic
    fun getNotificationManager(): NotificationManager? =
        PushServiceManager.get().configuration?.context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    /**
     * The message fields that go with every push event.
     */
    @JvmStatic
    fun buildMessageLogJson(message: PushMessage?): JSONObject {
        val json = JSONObject()
        if (message != null) {
            json.put("rule_id", message.messageRuleId)
            json.put("group_id", message.groupId)
            json.put("impr_id", message.imprId)
            json.put("log_pb", message.pushLogPb)
        }
        return json
    }

    /**
     * Turns the screen on for the given milliseconds.
     */
    @JvmStatic
    fun wakeUpScreen(context: Context, millis: Long) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        @Suppress("DEPRECATION")
        powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "push:lightup").acquire(millis)
    }

    /**
     * A duration in seconds as m:ss (h:mm:ss from an hour on).
     */
    @JvmStatic
    fun formatTimer(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%d:%02d", m, s)
    }

    /**
     * Whether the screen is on.
     */
    @JvmStatic
    fun isScreenOn2(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
}
