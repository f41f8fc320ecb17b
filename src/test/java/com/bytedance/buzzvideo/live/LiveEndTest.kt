package com.bytedance.buzzvideo.live

import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.android.live.room.IRoomService
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.livesdk.R
import com.bytedance.buzzvideo.live.activity.LivePlayActivity
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.testing.ShadowImagePipelineExperiments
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.EnterRoomStack
import unnamed.LiveAudienceEndFragment
import unnamed.LiveRoomContext
import unnamed.ServiceLocator2
import unnamed.waitFor
import unnamed.openRoom

/** A room's end: the anchor ends the room being watched; its control message stops the stream and shows the audience end screen (the anchor, the audience with its count, the room on air to recommend, whose tap enters it with the pill back to the previous room, its anchor's avatar, whose tap enters that room again). */
@RunWith(RobolectricTestRunner::class)
class LiveEndTest {

    @Test
    @Config(shadows = [ShadowImagePipelineExperiments::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun endingTheRoomShowsTheEndScreen() {
        LocalServer.start()
        LiveEndpoints.register()
        // The room's audience before this viewer enters, as the live server counts it (earlier tests' viewers among them).
        val viewers = Regex("\"user_count\":(\\d+)").find(java.net.URL(LocalServer.baseUrl() + "/webcast/room/info/?room_id=7002").readText())!!.groupValues[1].toInt() + 1
        val controller = openRoom(7002L)
        var next: ActivityController<LivePlayActivity>? = null
        var again: ActivityController<LivePlayActivity>? = null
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
            assertEquals("live complete count of andience $viewers", screen.findViewById<TextView>(R.id.reviewer_amount).text.toString())

            // The end screen recommends the room on air, Aiko's; a tap enters it, which offers the way back: the
            // previous room's pill with its anchor's avatar.
            val item = screen.findViewById<View>(R.id.item_1)
            assertTrue(waitFor { item.visibility == View.VISIBLE && item.findViewById<TextView>(R.id.anchor_name).text.toString() == "Aiko" })
            item.performClick()
            // As on a device, the end screen stops behind the room it opened.
            controller.pause().stop()
            val app = ApplicationProvider.getApplicationContext<Application>()
            next = Robolectric.buildActivity(LivePlayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            var back: View? = null
            assertTrue(waitFor {
                back = next!!.get().supportFragmentManager.findFragmentByTag("AbsInteractionFragment")?.view?.findViewById(R.id.back_to_pre_room_widget)
                back?.findViewById<View>(R.id.back_room_anchor_avatar) != null
            })
            val avatar = back!!.findViewById<ImageView>(R.id.back_room_anchor_avatar)
            assertEquals(View.VISIBLE, avatar.visibility)
            val head = BitmapFactory.decodeResource(app.resources, R.drawable.ttlive_ic_default_head_small)
            assertTrue("Ben's avatar", waitFor { (avatar.drawable as? BitmapDrawable)?.bitmap?.sameAs(head) == false })

            // Ben back on air, a tap on the pill takes the play screen back to his room: entered (the viewer counted in)
            // and shown with his card.
            LiveEndpoints.resumeRoom(7002L)
            (avatar.parent as View).performClick()
            var intent: Intent? = null
            // (Under Robolectric each screen is its task's root, so the pill's, leaving, also relaunches the main screen.)
            assertTrue(waitFor {
                generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == LivePlayActivity::class.java.name }?.also { intent = it } != null
            })
            again = Robolectric.buildActivity(LivePlayActivity::class.java, intent).setup()
            val room = { again!!.get().roomFragment?.takeIf { it.isAdded }?.room }
            assertTrue(waitFor { room()?.let { it.id to it.userCount } == 7002L to viewers + 1 && rooms.currentRoom?.id == 7002L })
            val card = again!!.get().roomFragment!!.requireView().findViewById<ViewGroup>(R.id.user_info_container)
            assertTrue(waitFor { card.findViewById<TextView>(R.id.authorNameTv)?.text?.toString() == "Ben" })
            // Back in the first room there is no room to go back to: no pill.
            assertNull(again!!.get().roomFragment!!.requireView().findViewById<View>(R.id.back_room_anchor_avatar))
        } finally {
            again?.pause()?.stop()?.destroy()
            next?.pause()?.stop()?.destroy()
            LiveRoomContext.instance.backToPreRoomEnabled = false
            while (EnterRoomStack.depth() > 0) EnterRoomStack.popConfig()
            LiveEndpoints.resumeRoom(7002L)
            controller.pause().stop().destroy()
        }
    }
}
