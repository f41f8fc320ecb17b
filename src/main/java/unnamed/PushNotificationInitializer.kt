package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Creates the push notification channel, named as the push configuration says. Channels exist
 * from API 26 only.
 */
object PushNotificationInitializer {
    const val CHANNEL_ID = "push"

    @JvmStatic
    fun init() {
        val configuration = PushServiceManager.get().configuration ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = configuration.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, configuration.channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}
