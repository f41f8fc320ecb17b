/*
 * Checks, under Robolectric and against the local server, that a gift message pushed into an open
 * room shows a gift banner, and that a later message for the same combo updates that banner's
 * count. The room is opened and its fragment's view is awaited, then the gift list is synced, then
 * the messages are sent. find walks the room's view tree to get the banner.
 */
package com.bytedance.android.livesdk.gift

import android.view.View
import android.view.ViewGroup
import com.bytedance.android.live.gift.IGiftService
import com.bytedance.android.livesdk.old.normalgift.NormalGiftCombView
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.GiftInfo
import unnamed.GiftSyncCallback
import unnamed.ServiceLocator2
import unnamed.waitFor
import unnamed.openRoom

/** Gift trays: another viewer's gift, sent into the room through the message channel, shows as a banner over the room, and the rest of its combo counts up in the same banner. */
@RunWith(RobolectricTestRunner::class)
class GiftTrayTest {

    @Test
    fun giftSentIntoTheRoomShowsItsBanner() {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()
        waitFor { activity.roomFragment?.view != null }
        var synced = false
        // The test blocks on the callback's flag, so the gift messages below go out only after the
        // sync has reported back.
        ServiceLocator2.getService(IGiftService::class.java).syncGiftList(object : GiftSyncCallback() {
            override fun onGiftsSynced(gifts: List<GiftInfo>) {
                synced = true
            }
        }, 7001L, 1, false)
        waitFor { synced }

        LiveEndpoints.sendGiftMessage(7001L, 2003L, "Erin", 5655L, 1, 880001L)
        var banner: NormalGiftCombView? = null
        // The banner is looked up again on each poll, because it enters the view tree only after
        // the message arrives.
        waitFor {
            banner = find(activity.roomFragment!!.requireView())
            banner != null
        }
        assertNotNull(banner)
        assertEquals("Erin", banner!!.senderNameView.text.toString())
        assertEquals("Rose", banner!!.giftDescView.text.toString())

        // Repeats every argument of the first message except the fifth, which is 3 instead of 1.
        // The banner object found earlier, not a new one, must then read x3 after trimming.
        LiveEndpoints.sendGiftMessage(7001L, 2003L, "Erin", 5655L, 3, 880001L)
        waitFor { banner!!.comboCountView.text.toString().trim() == "x3" }
        assertEquals("x3", banner!!.comboCountView.text.toString().trim())
        activity.finish()
    }

    /**
     * Searches depth-first in child order and returns the first NormalGiftCombView. Returns null
     * when the subtree holds none.
     */
    private fun find(view: View): NormalGiftCombView? {
        if (view is NormalGiftCombView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        }
        return null
    }

}
