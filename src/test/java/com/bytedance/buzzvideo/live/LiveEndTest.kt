package com.bytedance.buzzvideo.live

import android.app.Application
import android.view.View
import android.widget.TextView
import com.bytedance.android.live.room.IRoomService
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.livesdk.R
import com.bytedance.buzzvideo.live.activity.LivePlayActivity
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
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
import org.robolectric.android.controller.ActivityController
import unnamed.EnterRoomStack
import unnamed.LiveAudienceEndFragment
import unnamed.LiveRoomContext
import unnamed.ServiceLocator2
import unnamed.waitFor
import unnamed.openRoom

/** A room's end: the anchor ends the room being watched; its control message stops the stream and shows the audience end screen (the anchor, the audience with its count, the room on air to recommend, whose tap enters it with the pill back to the previous room). */
@RunWith(RobolectricTestRunner::class)
class LiveEndTest {

    @Test
    fun endingTheRoomShowsTheEndScreen() {
        LocalServer.start()
        LiveEndpoints.register()
        val controller = openRoom(7002L)
        var next: ActivityController<LivePlayActivity>? = null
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

            // The end screen recommends the room on air, Alice's; a tap enters it, which offers the way back: the
            // previous room's pill with its anchor's avatar.
            val item = screen.findViewById<View>(R.id.item_1)
            assertTrue(waitFor { item.visibility == View.VISIBLE && item.findViewById<TextView>(R.id.anchor_name).text.toString() == "Alice" })
            item.performClick()
            val app = ApplicationProvider.getApplicationContext<Application>()
            next = Robolectric.buildActivity(LivePlayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            var back: View? = null
            assertTrue(waitFor {
                back = next!!.get().supportFragmentManager.findFragmentByTag("AbsInteractionFragment")?.view?.findViewById(R.id.back_to_pre_room_widget)
                back?.findViewById<View>(R.id.back_room_anchor_avatar) != null
            })
            assertEquals(View.VISIBLE, back!!.findViewById<View>(R.id.back_room_anchor_avatar).visibility)
        } finally {
            next?.pause()?.stop()?.destroy()
            LiveRoomContext.instance.backToPreRoomEnabled = false
            while (EnterRoomStack.depth() > 0) EnterRoomStack.popConfig()
            LiveEndpoints.resumeRoom(7002L)
            controller.pause().stop().destroy()
        }
    }
}
