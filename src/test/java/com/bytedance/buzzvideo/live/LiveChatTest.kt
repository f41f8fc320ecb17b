package com.bytedance.buzzvideo.live

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.livesdk.R
import com.bytedance.buzzvideo.live.activity.LivePlayActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Chat in a room: a message sent into the room through the message channel shows in the room's chat. */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {

    @Test
    fun chatMessageSentIntoTheRoomShowsInItsChat() {
        LocalServer.start()
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://webcast_room?room_id=7001", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        val activity = Robolectric.buildActivity(LivePlayActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        LiveEndpoints.sendChat(7001L, 1002L, "Ben", "Hello from the chat")
        var line: CharSequence? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (line == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<android.view.ViewGroup>(R.id.message_view_container)?.getChildAt(0) as RecyclerView?
            if (list != null && list.childCount > 0) line = (list.getChildAt(0) as TextView).text
            Thread.sleep(50)
        }
        assertEquals("Ben Hello from the chat", line?.toString())
    }
}
