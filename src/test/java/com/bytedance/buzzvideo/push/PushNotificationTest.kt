package com.bytedance.buzzvideo.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.push.impl.notify.PushHandlerService
import com.bytedance.buzzvideo.router.impl.ui.RouteActivity
import com.bytedance.router.SmartRouter
import com.ss.android.newmedia.message.MessageReceiverService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.getEventParamString

/** A push message delivered to the app's handler service is shown as its notification, whose tap opens the message's link with its ids. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun pushMessageIsNotified() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val body = """{"id": 42, "title": "New video", "content": "Watch it now", "group_id": 7, "item_id": 7, "open_url": "snssdk1131://detail?group_id=7", "pass_through": 0}"""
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
}
