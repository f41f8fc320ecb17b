package unnamed

import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Makes the notification builder of a push message on the push channel, with the sound, vibration,
 * light and priority the message asks for.
 */
object NotificationBuilderFactory {
    @JvmField
    val helper = Helper()

    class Helper {
        fun initialize() {
            PushNotificationInitializer.init()
        }

        fun createBuilder(context: Context, message: PushMessage): NotificationCompat.Builder {
            var defaults = 0
            if (message.sound) defaults = defaults or NotificationCompat.DEFAULT_SOUND
            if (message.vibrate) defaults = defaults or NotificationCompat.DEFAULT_VIBRATE
            if (message.led) defaults = defaults or NotificationCompat.DEFAULT_LIGHTS
            return NotificationCompat.Builder(context, PushNotificationInitializer.CHANNEL_ID)
                .setDefaults(defaults)
                .setPriority(message.priority)
                .setWhen(System.currentTimeMillis())
        }
    }
}
