/*
 * Runs one end-to-end Robolectric scenario against a local server: log in, open room 7001, sync
 * its gift list, send gift 5760 priced at 5 diamonds, then check the wallet and the banner on
 * screen. Each step waits with waitFor because the services answer asynchronously. The server
 * starts before its endpoints are registered, and login comes before the room opens. The test logs
 * out at the end and waits for that to take effect.
 */
package com.bytedance.android.livesdk.gift

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.gift.IGiftService
import com.bytedance.android.live.room.IRoomService
import com.bytedance.android.live.wallet.IWalletService
import com.bytedance.android.livesdk.newwidget.giftwidget.presenter.GiftQueueSender
import com.bytedance.android.livesdk.old.normalgift.NormalGiftCombView
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BDAccountDelegate
import unnamed.GiftConstants
import unnamed.GiftInfo
import unnamed.GiftSyncCallback
import unnamed.NetworkConfig
import unnamed.ServiceLocator2
import unnamed.TraceItem
import unnamed.WalletManager
import unnamed.find
import unnamed.waitFor
import unnamed.openRoom

/** Gifts in a room: the gift service lists the room's gifts from the live server, and sending one takes its price off the balance the wallet shows and shows the viewer's own gift banner in the room. */
@RunWith(RobolectricTestRunner::class)
class GiftSendTest {

    @Test
    fun sendingAGiftLowersTheWalletBalance() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both callbacks are null, so success is seen only by polling isLogin below.
        BDAccountDelegate.createAccountApi(app).loginWithEmail("aiko@mail.example", "aiko1234", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }

        val activity = openRoom(7001L).get()
        val rooms = ServiceLocator2.getService(IRoomService::class.java)
        waitFor { rooms.currentRoom != null }
        val room = rooms.currentRoom!!

        var gifts: List<GiftInfo>? = null
        ServiceLocator2.getService(IGiftService::class.java).syncGiftList(object : GiftSyncCallback() {
            override fun onGiftsSynced(synced: List<GiftInfo>) {
                // Kept as a copy of the synced list; once it is set, the wait below ends.
                gifts = ArrayList(synced)
            }
        }, room.id, 1, false)
        waitFor { gifts != null }
        // If no gift has id 5760 at price 5, the message prints the whole list.
        assertTrue(gifts.toString(), gifts!!.any { it.id == 5760L && it.price == 5 })

        val walletCenter = ServiceLocator2.getService(IWalletService::class.java).walletCenter()
        // The stored wallet's count is the baseline, and sync must bring walletCenter to the same
        // number before the gift is sent, so the later minus-5 check starts from a known value.
        val before = WalletManager.loadWalletInfo()!!.walletBean!!.getDiamondCount().toLong()
        walletCenter.sync()
        waitFor { walletCenter.availableDiamonds == before }
        assertEquals(before, walletCenter.availableDiamonds)

        val sender = GiftQueueSender()
        sender.setContext(activity)
        sender.setDataCenter(activity.dataCenter)
        // Any call the sender makes on its view fails the test with what it was given.
        sender.setView { throw AssertionError(it) }
        sender.registerSendObserver()
        // Putting a TraceItem under this key lets the observer registered above send gift 5760 to
        // the room owner.
        activity.dataCenter.put("send_gift_by_sender", TraceItem(GiftConstants.ImageSourceType.GIFT, 5760L, 1, true).apply {
            user = room.owner
        })
        // A baseline of 100 must become 95 here; both the live counter and the stored count string
        // are checked.
        waitFor { walletCenter.availableDiamonds == before - 5 }
        assertEquals(before - 5, walletCenter.availableDiamonds)
        assertEquals((before - 5).toString(), WalletManager.loadWalletInfo()!!.walletBean!!.getDiamondCount())

        // The sender inserts the viewer's own gift into the room, so its banner shows there.
        waitFor { find(activity.roomFragment!!.requireView(), "Heart") != null }
        var banner: View? = find(activity.roomFragment!!.requireView(), "Heart")
        // Walks up from the matched view to the banner that contains it; if none is found the cast
        // below fails.
        while (banner != null && banner !is NormalGiftCombView) banner = banner.parent as? View
        assertEquals("Aiko", (banner as NormalGiftCombView).senderNameView.text.toString())
        activity.finish()
        // Logs out and waits until the logout has taken effect before the test ends.
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }
}
