package com.bytedance.buzzvideo.live

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.room.IRoomService
import com.bytedance.android.livesdk.R
import com.bytedance.buzzvideo.live.activity.LivePlayActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LiveAudienceEndFragment
import unnamed.ServiceLocator2
import unnamed.waitFor

/** A room's end: the anchor ends the room being watched; its control message stops the stream and shows the audience end screen (the anchor, the audience). */
@RunWith(RobolectricTestRunner::class)
class LiveEndTest {

    @Test
    fun endingTheRoomShowsTheEndScreen() {
        LocalServer.start()
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        waitFor {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://webcast_room?room_id=7002", null)
            opened
        }
        assertTrue(opened)
        val controller = Robolectric.buildActivity(LivePlayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        val rooms = ServiceLocator2.getService(IRoomService::class.java)
        waitFor { activity.roomFragment?.isAdded == true && rooms.currentRoom?.id == 7002L }
        assertEquals(7002L, rooms.currentRoom?.id)
        assertTrue(activity.playController.isPlaying)

        try {
            LiveEndpoints.finishRoom(7002L)
            waitFor { activity.supportFragmentManager.findFragmentByTag("LiveAudienceEndFragment")?.view != null }
            val end = activity.supportFragmentManager.findFragmentByTag("LiveAudienceEndFragment") as LiveAudienceEndFragment?
            assertNotNull(end)
            assertNull(activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment"))
            assertFalse(activity.playController.isPlaying)
            val screen = end!!.requireView()
            assertEquals("Ben", screen.findViewById<TextView>(R.id.anchor_name).text.toString())
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.reviewer_amount).visibility)
        } finally {
            LiveEndpoints.resumeRoom(7002L)
            controller.pause().stop().destroy()
        }
    }
}
