/*
 * Builds and posts a system notification for a push message. showWithNotification checks the
 * message and the push setting and may fill in an empty title. It then starts the image load, and
 * once the images arrive doShowWithNotification creates the builder. That builder gets either a
 * native big-picture layout or custom remote views, chosen by shouldShowBigPicture, plus open and
 * delete intents keyed by the message id, and is then posted. A null message, a disabled setting
 * and any throwable while posting are reported as analytics events instead of propagating.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.Html
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.bytedance.buzzvideo.push.impl.R
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

object MessageShowHandler {


    /**
     * Runs once, on first access of this object, so the helper is ready before
     * doShowWithNotification asks it for a builder.
     */
    init {
        NotificationBuilderFactory.helper.initialize()
    }

    fun fillBigPicture(context: Context, message: PushMessage, pool: BitmapLoader2, builder: NotificationCompat.Builder) {
        val flags = MediaPreviewFlags(message, pool);

        if (!TextUtils.isEmpty(message.content)) {
            val fullText = message.content
            // A "<br>" in the text separates the title from the body
            val parts = fullText.split("<br>")
            val title : String
            val text : String
            // With "Hi<br>Body<br>More" the split gives three parts, so the title is "Hi", the
            // text is "Body" and "More" is dropped; with no "<br>" the whole content becomes the
            // text and the message title is used.
            if (parts.size >= 2) {
                title = parts.get(0)
                text = parts.get(1)
            } else {
                text = message.content
                title = message.title
            }

            // Empty pieces are not set on the builder.
            if (title!!.length > 0) {
                builder.setContentTitle(Html.fromHtml(title))
            }
            if (text!!.length > 0) {
                builder.setContentText(Html.fromHtml(text))
            }
        }

        val bitmap: Bitmap? = pool.getBitmap(message)

        // With blur allowed, the image is shown expanded as a big picture and a fixed drawable
        // becomes the large icon; otherwise the bitmap is only the large icon, and with no bitmap
        // neither is set.
        if (flags.getCanUseBlur() && bitmap != null) {
            val style = NotificationCompat.BigPictureStyle()
            style.bigPicture(bitmap)
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push_status_ic_large))
            builder.setStyle(style)
        } else if (bitmap != null) {
            builder.setLargeIcon(bitmap)
        }
    }

    fun fillCustomRemoteViews(context: Context, message: PushMessage, loader: BitmapLoader2, builder: NotificationCompat.Builder) {
        builder.setContentTitle(" ")

        val holder = ViewHolderFactory.create(context, message, loader)

        builder.setContent(holder.provideSmallRemoteViews())
        val views = holder.provideLargeRemoteViews()

        // With no large view the notification has only the collapsed custom layout.
        if (views != null) {
            builder.setCustomBigContentView(views)
        }
    }

    fun doShowWithNotification(context: Context, message: PushMessage, pool: BitmapLoader2) {
        MessageDelayManager.INSTANCE.setDelayedMsgTime(System.currentTimeMillis())

        val builder : NotificationCompat.Builder = NotificationBuilderFactory.helper.createBuilder(context, message)
        builder.setSmallIcon(R.drawable.push_status_icon_fcm)
        builder.setAutoCancel(true)
        // The group key is the message id, so only notifications sharing an id share a group.
        builder.setGroup(message.messageId.toString() + "")

        // An empty title makes the ticker fall back to the content.
        if (message.title.length > 0) {
            builder.setTicker(message.title)
        } else {
            builder.setTicker(message.content)
        }

        if (shouldShowBigPicture(context, message)) {
            fillBigPicture(context, message, pool, builder)
        } else {
            fillCustomRemoteViews(context, message, pool, builder)
        }
        val intent = PushNotificationUtils.buildMessageIntent(message)
        try {
            val manager = PushNotificationUtils.getNotificationManager()
            if (manager != null) {
                val noti = builder.build()
                // The message id is the request code for both pending intents and, with the fixed
                // tag, the notification id, so a later message with the same id replaces this one.
                noti.contentIntent = PendingIntent.getActivity(context, message.messageId, intent, 134217728)
                noti.deleteIntent = PendingIntent.getService(context, message.messageId, buildDeleteIntent(context, message), 134217728)
                manager.notify("app_notify", message.messageId, noti)
            }
            // The screen wake-up and the show event still run when no manager is available.
            updateBadge(context, message)
            SendByJsonKt.sendByJson(AnalyticsEvent("push_show"), PushNotificationUtils.buildMessageLogJson(message))
        } catch (e: Throwable) {
            // The cause's string is logged, or, without a cause, the exception's class prefixed
            // with "Unknown Cause: ".
            val cause = if (e.cause == null) "Unknown Cause: " + e.javaClass.toString() else e.cause.toString()

            val event = AnalyticsEvent("push_exception")
            val json = PushNotificationUtils.buildMessageLogJson(message)
            json.put("at", "MessageShowHandler.doShowWithNotification")
            json.put("cause", cause)
            SendByJsonKt.sendByJson(event, json)
        }

    }

    fun buildDeleteIntent(context: Context?, pushMessage: PushMessage?): Intent {
        // Missing input yields a bare Intent with no action or extras.
        if (context == null || pushMessage == null) {
            return Intent()
        }
        val intent = Intent("com.ss.android.message.delete.action")
        try {
            intent.putExtra("message_action_type", 1)
            intent.putExtra("message_msg_id", pushMessage.messageId)
            intent.putExtra("msg_from", 1)
        } catch (e: Exception) {
            // A failure while adding extras is logged, and the intent is still returned with its
            // action and package.
            AppHolder.CrashReporterHolder.get().safeLogException(e)
        }
        intent.setPackage(context.applicationContext.getPackageName())
        return intent
    }

    fun showWithNotification(context: Context, message: PushMessage?) {
        if (message == null) {
            val event = AnalyticsEvent("push_exception")
            val json = PushNotificationUtils.buildMessageLogJson(message)
            json.put("at", "MessageShowHandler.showWithNotification")
            json.put("cause", "message is null")
            SendByJsonKt.sendByJson(event, json)
            return
        }
        // A message with passThrough 0 is shown without consulting the setting; any other value
        // needs push enabled for both app and system.
        if ((message.passThrough == 0 ||
                        ClaymoreServiceLoader.loadService(SettingApi::class.java).getPushEnable(SettingApi.PushSettingType.APP_AND_SYS))) {

            // This runs before the image task, so the filled-in title reaches the ticker and
            // content title later.
            if (TextUtils.isEmpty(message.title) && message.useAppNameForEmptyTitle != 0) {
                message.title = context.resources.getString(R.string.my_app_name)
            }
            // Posting happens asynchronously, after this method has returned.
            MessageImageHelpers.startGetImageTask(context, message) {
                pool -> doShowWithNotification(context, message, pool)
            }
        } else {
            val event = AnalyticsEvent("push_filter")
            val json = PushNotificationUtils.buildMessageLogJson(message)
            json.put("filter_type", "notification_disabled")
            SendByJsonKt.sendByJson(event, json)
        }
    }

    fun updateBadge(context: Context, message: PushMessage): Unit {
        val lightup = message.lightup;
        // Only a positive lightup wakes the screen, passed on as a Long.
        if ( lightup > 0) {
            PushNotificationUtils.wakeUpScreen(context, lightup.toLong())
        }
    }

    // The native style is used when forced, or in night mode on Android 10 and later
    fun shouldShowBigPicture(context : Context, message: PushMessage) : Boolean {
        if (message.forceUseNativeStyle) {
            return true;
        } else {
            val uimode = context.getResources().getConfiguration().uiMode
            // Only the night bits of uiMode are compared, so the other mode bits don't affect the
            // result.
            val isDark = ((uimode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
            return isDark && Build.VERSION.SDK_INT >= 29
        }
    }

}
