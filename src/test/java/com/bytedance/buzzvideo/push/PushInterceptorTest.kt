package com.bytedance.buzzvideo.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.push.impl.notify.PushHandlerService
import com.ss.android.newmedia.message.MessageReceiverService
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNotificationManager

/** A push of an article arriving again goes through the show interceptors, whose duplicate check drops the repeat. */
@RunWith(RobolectricTestRunner::class)
class PushInterceptorTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager: ShadowNotificationManager =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun deliver(id: Int, groupId: Long) {
        val body = """{"id": $id, "group_id": $groupId, "item_id": $groupId, "title": "Video $id", "content": "Watch it", "open_url": "snssdk1131://detail?group_id=$groupId", "pass_through": 0, "extra": {}}"""
        val intent = MessageReceiverService.buildMessageIntent(app, PushHandlerService::class.java, 1, body, 0, null)
        val service = Robolectric.buildService(PushHandlerService::class.java, intent).create().get()
        service.handleMessageIntent(app, intent)
    }

    private fun awaitNotification(id: Int): Notification? {
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.getNotification("app_notify", id) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return manager.getNotification("app_notify", id)
    }

    @Test
    fun repeatedArticlePushIsDropped() {
        deliver(51, 9001)
        assertNotNull(awaitNotification(51))
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel("app_notify", 51)

        deliver(51, 9001)
        deliver(52, 9002)
        assertNotNull(awaitNotification(52))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.getNotification("app_notify", 51))
    }
}
