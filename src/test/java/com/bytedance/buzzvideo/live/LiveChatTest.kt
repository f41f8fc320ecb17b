package com.bytedance.buzzvideo.live

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.livesdk.R
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.openRoom

/** Chat in a room: a message sent into the room through the message channel shows in the room's chat. */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {

    @Test
    fun chatMessageSentIntoTheRoomShowsInItsChat() {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()

        LiveEndpoints.sendChat(7001L, 1002L, "Ben", "Hello from the chat")
        var line: CharSequence? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (line == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<android.view.ViewGroup>(R.id.message_view_container)?.getChildAt(0) as RecyclerView?
            if (list != null && list.childCount > 0) line = list.getChildAt(0).findViewById<TextView>(R.id.text).text
            Thread.sleep(50)
        }
        assertEquals("Ben Hello from the chat", line?.toString())
    }
}
