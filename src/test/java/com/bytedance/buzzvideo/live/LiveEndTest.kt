package com.bytedance.buzzvideo.live

import android.view.View
import android.widget.TextView
import com.bytedance.android.live.room.IRoomService
import com.bytedance.android.livesdk.R
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LiveAudienceEndFragment
import unnamed.ServiceLocator2
import unnamed.waitFor
import unnamed.openRoom

/** A room's end: the anchor ends the room being watched; its control message stops the stream and shows the audience end screen (the anchor, the audience with its count). */
@RunWith(RobolectricTestRunner::class)
class LiveEndTest {

    @Test
    fun endingTheRoomShowsTheEndScreen() {
        LocalServer.start()
        LiveEndpoints.register()
        val controller = openRoom(7002L)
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
            assertEquals("live complete count of andience 46", screen.findViewById<TextView>(R.id.reviewer_amount).text.toString())
        } finally {
            LiveEndpoints.resumeRoom(7002L)
            controller.pause().stop().destroy()
        }
    }
}
