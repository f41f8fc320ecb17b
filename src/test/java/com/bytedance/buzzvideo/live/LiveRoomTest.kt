package com.bytedance.buzzvideo.live

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.livesdk.R
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.room.IRoomService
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
import unnamed.MessageType
import unnamed.PauseControlMessage
import unnamed.ServiceLocator2
import unnamed.openRoom
import unnamed.waitFor

/** Watching a room: a room link opens the play screen, which fetches the room from the live server, plays its stream and shows the room's fragment (anchor card, top viewers); a paused room tells its viewer so on entering. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {

    @Test
    fun roomLinkFetchesTheRoomAndPlaysItsStream() {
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
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LivePlayActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(LivePlayActivity::class.java, intent).setup().get()
        val rooms = ServiceLocator2.getService(IRoomService::class.java)
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(7001L, rooms.currentRoom?.id)
        assertEquals("rtmp://pull.live.example/stage/7001", activity.playController.url)

        // The room's fragment is attached over the stream with the anchor's card and the top viewers.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment")
        assertTrue(fragment!!.isAdded)
        val card = fragment.requireView().findViewById<android.view.ViewGroup>(R.id.user_info_container)
        assertEquals("Aiko", card.findViewById<TextView>(R.id.authorNameTv).text.toString())
        var viewers = 0
        val listed = System.currentTimeMillis() + 10_000
        while (viewers == 0 && System.currentTimeMillis() < listed) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = fragment.requireView().findViewById<android.view.ViewGroup>(R.id.audience_profile_list).getChildAt(0) as RecyclerView
            viewers = list.adapter?.itemCount ?: 0
            Thread.sleep(50)
        }
        assertEquals(3, viewers)
        // Each shows to the viewer: its avatar and what it gave, the first Carol's 520.
        val list = fragment.requireView().findViewById<android.view.ViewGroup>(R.id.audience_profile_list).getChildAt(0) as RecyclerView
        assertTrue(waitFor { list.childCount == 3 })
        assertEquals(listOf(android.view.View.VISIBLE, android.view.View.VISIBLE, android.view.View.VISIBLE), (0 until 3).map { list.getChildAt(it).visibility })
        assertEquals("520", list.getChildAt(0).findViewById<TextView>(com.bytedance.android.livesdk.rank.impl.R.id.tv_audience_contribute_num).text.toString())
    }

    @Test
    fun enteringAPausedRoomPutsThePauseIntoItsMessages() {
        LocalServer.start()
        LiveEndpoints.register()
        LiveEndpoints.pauseRoom(7002L)
        val control = mutableListOf<PauseControlMessage>()
        // The live server's calls hold its lock: the room's entry is answered once the listener is on.
        val controller = synchronized(LiveEndpoints::class.java) {
            openRoom(7002L).also {
                assertTrue(waitFor { it.get().messageManager != null })
                it.get().messageManager.addMessageListener(MessageType.CONTROL.intType) { message -> control += message as PauseControlMessage }
            }
        }
        try {
            assertTrue(waitFor { control.isNotEmpty() })
            assertEquals(1, control[0].action)
        } finally {
            LiveEndpoints.resumeRoom(7002L)
            controller.pause().stop().destroy()
        }
    }
}
