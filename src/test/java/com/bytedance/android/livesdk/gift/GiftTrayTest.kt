package com.bytedance.android.livesdk.gift

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.gift.IGiftService
import com.bytedance.android.livesdk.newvideogift.tray.LiveNewVideoTrayView
import com.bytedance.android.livesdk.old.normalgift.NormalGiftAnimationView
import com.bytedance.android.livesdk.old.normalgift.NormalGiftCombView
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BDAccountDelegate
import unnamed.GiftInfo
import unnamed.GiftSyncCallback
import unnamed.ServiceLocator2
import unnamed.signIn
import unnamed.texts
import unnamed.waitFor
import unnamed.openRoom

/**
 * Gift trays: another viewer's gift, sent into the room through the message channel, shows as a banner over the room, and the
 * rest of its combo counts up in the same banner; a special gift waits for its effect in the live server's asset list, then
 * shows its video gift's tray.
 */
@RunWith(RobolectricTestRunner::class)
class GiftTrayTest {

    @Test
    fun giftSentIntoTheRoomShowsItsBanner() {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()
        waitFor { activity.roomFragment?.view != null }
        var synced = false
        ServiceLocator2.getService(IGiftService::class.java).syncGiftList(object : GiftSyncCallback() {
            override fun onGiftsSynced(gifts: List<GiftInfo>) {
                synced = true
            }
        }, 7001L, 1, false)
        waitFor { synced }

        LiveEndpoints.sendGiftMessage(7001L, 2003L, "Erin", 5655L, 1, 880001L)
        var banner: NormalGiftCombView? = null
        waitFor {
            banner = find(activity.roomFragment!!.requireView())
            banner != null
        }
        assertNotNull(banner)
        assertEquals("Erin", banner!!.senderNameView.text.toString())
        assertEquals("Rose", banner!!.giftDescView.text.toString())

        LiveEndpoints.sendGiftMessage(7001L, 2003L, "Erin", 5655L, 3, 880001L)
        waitFor { banner!!.comboCountView.text.toString().trim() == "x3" }
        assertEquals("x3", banner!!.comboCountView.text.toString().trim())
        activity.finish()
        LiveEndpoints.takeBackGifts(7001L, 2)
    }

    @Test
    fun specialGiftShowsItsTrayOnceItsAssetIsListed() {
        LocalServer.start()
        AccountEndpoints.register()
        LiveEndpoints.register()
        signIn("aiko@mail.example", "aiko1234")
        val activity = openRoom(7001L).get()
        waitFor { activity.roomFragment?.view != null }
        var synced = false
        ServiceLocator2.getService(IGiftService::class.java).syncGiftList(object : GiftSyncCallback() {
            override fun onGiftsSynced(gifts: List<GiftInfo>) {
                synced = true
            }
        }, 7001L, 1, false)
        waitFor { synced }
        // The tray plays and goes again within the looper's runs, so it is kept as it is put up.
        var tray: LiveNewVideoTrayView? = null
        fun trays(view: View): NormalGiftAnimationView? = view as? NormalGiftAnimationView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { trays(group.getChildAt(it)) } }
        trays(activity.roomFragment!!.requireView())!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child is LiveNewVideoTrayView) tray = child
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })

        // Erin's Rocket plays an effect, an asset the room syncs from the live server before it shows.
        LiveEndpoints.sendGiftMessage(7001L, 2003L, "Erin", 5900L, 1, 880002L)
        assertTrue(waitFor { tray != null && "Rocket" in texts(tray!!) })
        assertTrue(texts(tray!!).toString(), "Erin" in texts(tray!!))
        activity.finish()
        LiveEndpoints.takeBackGifts(7001L, 1)
        val app = ApplicationProvider.getApplicationContext<Application>()
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }

    private fun find(view: View): NormalGiftCombView? {
        if (view is NormalGiftCombView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        }
        return null
    }

}
