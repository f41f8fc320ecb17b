package com.bytedance.android.livesdk.gift

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.gift.R
import com.bytedance.android.live.room.IRoomService
import com.bytedance.android.live.wallet.IWalletService
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys
import com.bytedance.android.livesdk.newdialog.LiveNewGiftDialog
import com.bytedance.android.livesdk.newdialog.giftpanellist.adatper.LiveNewAbsAdapter
import com.bytedance.android.livesdk.old.normalgift.NormalGiftAnimationView
import com.bytedance.android.livesdk.old.normalgift.NormalGiftCombView
import com.bytedance.buzzvideo.live.api.LiveApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import unnamed.ActionType3
import unnamed.BDAccountDelegate
import unnamed.NetworkConfig
import unnamed.ServiceLocator2
import unnamed.WalletManager
import unnamed.find
import unnamed.freshLiveSdk
import unnamed.texts
import unnamed.waitFor
import unnamed.openRoom

/**
 * Gifts in a room: the viewer taps the toolbar's gift button, the gift panel lists the room's gifts from the
 * live server, and a gift picked and sent there shows the viewer's own gift banner in the room and takes its
 * price off the balance the server keeps and the panel shows; the room's chat shows the gift's line and its weekly rank
 * entrance the room's place. Signed out, the gift button opens the panel too.
 */
@RunWith(RobolectricTestRunner::class)
class GiftSendTest {

    @Test
    fun sendingAGiftFromThePanelLowersTheBalance() {
        freshLiveSdk()
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        BDAccountDelegate.createAccountApi(app).loginWithEmail("aiko@mail.example", "aiko1234", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }

        // The live SDK's start syncs the live settings: the anchor list on, for the room's weekly rank entrance.
        ClaymoreServiceLoader.loadService(LiveApi::class.java).init()
        assertTrue(waitFor { LiveConfigSettingKeys.LIVE_ENABLE_ANCHOR_LIST_CONFIG.value.isAnchorListEnabled })
        val activity = openRoom(7001L).get()
        val rooms = ServiceLocator2.getService(IRoomService::class.java)
        waitFor { rooms.currentRoom != null }

        val walletCenter = ServiceLocator2.getService(IWalletService::class.java).walletCenter()
        val before = WalletManager.loadWalletInfo()!!.walletBean!!.getDiamondCount().toLong()
        walletCenter.sync()
        waitFor { walletCenter.availableDiamonds == before }
        assertEquals(before, walletCenter.availableDiamonds)

        // The toolbar's gift button opens the gift panel with the room's gifts.
        val roomView = activity.roomFragment!!.requireView()
        var giftButton: View? = null
        assertTrue(waitFor { giftButton = roomView.findViewById(ActionType3.GIFT.viewID); giftButton != null })
        giftButton!!.performClick()
        var dialog: LiveNewGiftDialog? = null
        assertTrue(waitFor {
            dialog = activity.supportFragmentManager.findFragmentByTag(LiveNewGiftDialog.TAG) as? LiveNewGiftDialog
            dialog?.view?.let { find(it, "Rocket") } != null
        })
        val panel = dialog!!.requireView()
        val list = panel.findViewById<RecyclerView>(R.id.gift_panel_list)
        val adapter = list.adapter as LiveNewAbsAdapter
        assertEquals(listOf("Rose", "Kiss", "Heart", "Rocket"), adapter.items.map { it.label })
        // The first gift comes picked: its cell shows the send mark in place of its name.
        assertEquals(listOf("Send", "Kiss", "Heart", "Rocket"), texts(list))
        assertEquals(before.toString(), panel.findViewById<android.widget.TextView>(R.id.balance).text.toString())

        // A tap picks the Heart (5 diamonds), a second tap on it sends it.
        val heart = adapter.getPositionById(5760L)
        list.findViewHolderForAdapterPosition(heart)!!.itemView.performClick()
        assertTrue(waitFor { adapter.selectedId == 5760L && list.findViewHolderForAdapterPosition(heart) != null })
        val picked = list.findViewHolderForAdapterPosition(heart)!!.itemView
        assertEquals(View.VISIBLE, picked.findViewById<View>(R.id.ttlive_item_new_gift_bound).visibility)
        // The sender inserts the viewer's own gift into the room, so its banner shows there; the banner plays and
        // goes again within the looper's runs, so it is kept as it is put up.
        var banner: NormalGiftCombView? = null
        fun trays(view: View): NormalGiftAnimationView? = view as? NormalGiftAnimationView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { trays(group.getChildAt(it)) } }
        trays(roomView)!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                banner = child as? NormalGiftCombView
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        picked.performClick()
        assertTrue(waitFor { banner != null && banner!!.giftDescView.text.isNotEmpty() })
        assertEquals("Heart", banner!!.giftDescView.text.toString())
        assertEquals("Aiko", banner!!.senderNameView.text.toString())
        // The room's chat gets the gift's line too.
        assertTrue(waitFor {
            activity.findViewById<ViewGroup>(com.bytedance.android.livesdk.R.id.message_view_container)?.let { "Aiko：sent Heart . x1" in texts(it) } == true
        })
        assertTrue(waitFor { walletCenter.availableDiamonds == before - 5 })
        assertEquals((before - 5).toString(), WalletManager.loadWalletInfo()!!.walletBean!!.getDiamondCount())
        assertTrue(waitFor { panel.findViewById<android.widget.TextView>(R.id.balance).text.toString() == (before - 5).toString() })
        // The room's weekly rank entrance (the live settings turn the anchor list on) shows the room's place, from the live
        // server's weekly rank message for the room's new total (1179 + 5).
        val place = roomView.findViewById<android.widget.TextView>(com.bytedance.android.livesdk.rank.impl.R.id.live_weekly_rank_tv)
        assertTrue(waitFor { place.text.toString() == "pm top k 1" })

        activity.finish()
        LiveEndpoints.takeBackGifts(7001L, 1)
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }

    @Test
    fun signedOutViewerOpensTheGiftPanel() {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()
        assertTrue(waitFor { activity.roomFragment?.view != null })
        var giftButton: View? = null
        assertTrue(waitFor { giftButton = activity.roomFragment!!.requireView().findViewById(ActionType3.GIFT.viewID); giftButton != null })
        // Nobody signed in: the panel opens all the same (a send asks to log in), its get coins entry with its arrow.
        giftButton!!.performClick()
        var panel: View? = null
        assertTrue(waitFor {
            panel = (activity.supportFragmentManager.findFragmentByTag(LiveNewGiftDialog.TAG) as? LiveNewGiftDialog)?.view
            panel?.let { find(it, "Rocket") } != null
        })
        assertNotNull(find(panel!!, "Get coins"))
        assertNotNull(panel!!.findViewById<View>(R.id.arrow_right_3).background)
        activity.finish()
    }
}
