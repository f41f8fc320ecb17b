package com.bytedance.buzzvideo.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.push.impl.R
import com.bytedance.buzzvideo.push.impl.job.service.JobDispatchService
import com.bytedance.buzzvideo.push.impl.notify.PushHandlerService
import com.bytedance.buzzvideo.router.impl.ui.RouteActivity
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.LogEndpoints
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.router.SmartRouter
import com.firebase.jobdispatcher.JobParameters
import com.ss.android.newmedia.message.MessageReceiverService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppLogHelper
import unnamed.CommonParams
import unnamed.NetworkConfig
import unnamed.PushServiceManager
import unnamed.getEventParamString
import unnamed.waitFor

/** A push message delivered to the app's handler service is shown as its notification (its title and text in its view), whose tap opens the message's link with its ids;
 * a message kept for a later show is shown again when its job runs; the app's start starts the push service once the device has registered. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun pushMessageIsNotified() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val body = """{"id": 42, "title": "New video", "content": "Watch it now", "group_id": 7, "item_id": 7, "open_url": "snssdk1131://detail?group_id=7", "pass_through": 0, "extra": {}}"""
        val intent = MessageReceiverService.buildMessageIntent(app, PushHandlerService::class.java, 1, body, 0, null)
        val service = Robolectric.buildService(PushHandlerService::class.java, intent).create().get()
        service.handleMessageIntent(app, intent)

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.getNotification("app_notify", 42) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val notification = manager.getNotification("app_notify", 42)
        assertNotNull(notification)
        assertEquals("New video", notification.tickerText?.toString())
        // Its custom view shows the message's title and text.
        val shown = notification.contentView.apply(app, null)
        assertEquals("New video", shown.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Watch it now", shown.findViewById<TextView>(R.id.single_text).text.toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.bytedance.buzzvideo.router.impl.ui.RouteActivity", tap.component?.className)
        assertEquals("snssdk1131://detail?group_id=7", tap.dataString)

        // The tap lands on RouteActivity, which opens the link with the message's ids in the page's event params.
        while (SmartRouter.buildRoute(app, "snssdk1131://detail").buildIntent() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val route = Robolectric.buildActivity(RouteActivity::class.java, tap).create().get()
        val page = shadowOf(route).nextStartedActivity
        assertEquals("7", page.getEventParamString("group_id"))
        assertEquals("7", page.getEventParamString("item_id"))
    }

    @Test
    fun delayedPushIsShownAgainByTheJob() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A message with a delay strategy is shown and kept; the user swipes its notification away.
        val body = """{"id": 61, "title": "Later video", "content": "Still here", "group_id": 8, "item_id": 8, "open_url": "snssdk1131://detail?group_id=8", "pass_through": 0, "extra": {"delay_show_strategy_type": 1, "delay_show_timeout": 600}}"""
        val intent = MessageReceiverService.buildMessageIntent(app, PushHandlerService::class.java, 1, body, 0, null)
        Robolectric.buildService(PushHandlerService::class.java, intent).create().get().handleMessageIntent(app, intent)
        assertTrue(waitFor { shadowOf(manager).getNotification("app_notify", 61) != null })
        manager.cancel("app_notify", 61)

        // The delayed-show job (tag 7), when the dispatcher runs it, shows the kept message again.
        Robolectric.buildService(JobDispatchService::class.java).create().get().onStartJob(JobParameters { "7" })
        assertTrue(waitFor { shadowOf(manager).getNotification("app_notify", 61) != null })
    }

    @Test
    fun appStartStartsThePushServiceWithTheRegisteredDeviceId() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        LogEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()

        // The start's first event brings the log SDK's first batch, with which the device registers with the log host.
        assertTrue(waitFor(15_000) { PushServiceManager.get().deviceId != null })
        assertEquals(AppLogHelper.getDeviceId(), PushServiceManager.get().deviceId)
        assertEquals(AppLogHelper.getInstallId(), PushServiceManager.get().installId)
        assertEquals(AppLogHelper.getDeviceId(), CommonParams.commonParams()["device_id"])
    }
}
