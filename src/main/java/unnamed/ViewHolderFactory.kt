package unnamed

import android.content.Context
import android.widget.RemoteViews

/**
 * Picks the custom notification views of a push message: the user-message style, and the
 * large-image style as the expanded view when the message shows a large image that loaded.
 */
object ViewHolderFactory {
    fun create(context: Context, message: PushMessage, loader: BitmapLoader2?): Holder = Holder(context, message, loader)

    class Holder(val context: Context, val message: PushMessage, val loader: BitmapLoader2?) {
        fun provideSmallRemoteViews(): RemoteViews = UserMessageNotificationStyle(context, message, loader).provideRemoteViews()

        fun provideLargeRemoteViews(): RemoteViews? = LargeImageNotification(context, message, loader).provideRemoteViews()
    }
}
