package com.bytedance.buzzvideo.live

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.broadcast.api.BroadcastRoomApi
import com.bytedance.android.live.room.ILiveBroadcastEndFragment
import com.bytedance.android.live.room.IRoomService
import com.bytedance.android.livesdk.chatroom.api.LinkApi
import com.bytedance.buzzvideo.live.activity.LiveBroadcastActivity
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.ss.android.article.topbuzzvideo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AnchorSession
import unnamed.AnchorSession.CONNECTION_STATE
import unnamed.AnchorSession.PkState
import unnamed.BDAccountDelegate
import unnamed.EventBus2
import unnamed.LinkDialogFragment
import unnamed.LinkStateManager
import unnamed.LiveBroadcastFragment
import unnamed.LiveSdkBootstrap
import unnamed.PkFragment
import unnamed.PkInviteFragment
import unnamed.RoomEventPayload
import unnamed.ServiceLocator
import unnamed.ServiceLocator2
import unnamed.find
import unnamed.idle
import unnamed.waitFor
import java.time.Duration

/**
 * PK from the anchor's live screen: the toolbar's interact button opens the link dialog; its PK page lists the other
 * live anchors from the live server, and a tap on a row's invite button sends the invitation, which the server keeps.
 * Another anchor's invitation opens the dialog on its invite page, showing the inviter; accept links the two rooms, and
 * the PK on the link opens; its result shows in the room. Closing live while linked ends the room 1000 ms later.
 */
@RunWith(RobolectricTestRunner::class)
class BroadcastLinkTest {

    @Test
    fun pkPageInvitesALiveAnchor() {
        LocalServer.start()
        AccountEndpoints.register()
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        BDAccountDelegate.createAccountApi(app).loginWithEmail("ben@mail.example", "ben12345", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }
        // Ben is live: his room is the current room, the broadcast screen shows it.
        LiveSdkBootstrap.getLiveService()
        val rooms = ServiceLocator2.getService(IRoomService::class.java)
        val room = ServiceLocator.getInstance().getService(BroadcastRoomApi::class.java)
            .createRoom(mapOf("title" to "Duet", "live_mode" to "video")).blockingFirst().data
        rooms.currentRoom = room
        val screen = Robolectric.buildActivity(LiveBroadcastActivity::class.java, Intent(app, LiveBroadcastActivity::class.java)).setup()
        val fragment = screen.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as LiveBroadcastFragment
        val session = AnchorSession.getInstance()
        assertTrue(waitFor { session.get<CONNECTION_STATE>("data_link_state") == CONNECTION_STATE.DISABLED })

        // The interact button opens the link dialog; its PK choice opens the PK page.
        screen.get().findViewById<View>(R.id.ttlive_toolbar_interaction).performClick()
        idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("LinkDialogFragment") as LinkDialogFragment
        dialog.requireView().findViewById<View>(R.id.bt_anchor_linkmic_selection_cross_room).performClick()
        idle()
        val list = (dialog.topFragment as PkFragment).requireView() as RecyclerView
        // Aiko's room is the other live one; its invite button sends the invitation.
        var alice: View? = null
        assertTrue(waitFor {
            alice = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView?>(R.id.tv_nick_name)?.text == "Aiko" }
            alice != null
        })
        alice!!.findViewById<View>(R.id.bt_invite).performClick()
        assertTrue(waitFor { session.get<CONNECTION_STATE>("data_link_state") == CONNECTION_STATE.INVITING })
        assertEquals(1001L, session.invitedUserId)
        // The inviter's side is a PK link (type 2), as the invited anchor's, so either side may open the PK.
        assertEquals(2, session.linkType)
        assertEquals(7001L, LiveEndpoints.invitedRoom(session.inviteId))
        assertEquals(app.getString(R.string.pm_button_invited, session.inviteCount), alice!!.findViewById<TextView>(R.id.bt_invite).text)

        // Aiko refuses. Then she invites Ben: the invite page shows her, and Ben accepts.
        val links = ServiceLocator.getInstance().getService(LinkApi::class.java)
        links.reply(session.inviteId, 7001L, 2, 1002L).blockingFirst()
        assertTrue(waitFor { session.get<CONNECTION_STATE>("data_link_state") == CONNECTION_STATE.DISABLED })
        dialog.dismiss()
        idle()
        LiveEndpoints.inviteFrom(7001L, room.id)
        var page: PkInviteFragment? = null
        assertTrue(waitFor {
            page = (fragment.childFragmentManager.findFragmentByTag("LinkDialogFragment") as? LinkDialogFragment)?.topFragment as? PkInviteFragment
            page?.view?.findViewById<TextView>(R.id.tv_inviter_nick_name)?.text == "Aiko"
        })
        page!!.requireView().findViewById<View>(R.id.bt_accept).performClick()
        assertTrue(waitFor { session.get<CONNECTION_STATE>("data_link_state") == CONNECTION_STATE.CONNECTION_START })
        assertTrue(LiveEndpoints.linked(session.inviteId))

        // Linked, Ben's side opens the PK on the link's channel: the battle reaches his room, which shows the PK.
        assertTrue(waitFor { session.get<PkState>("data_pk_state") == PkState.PK })
        val channel = session.inviteId
        // Told again that the battle may open (106), Ben's side asks no second open, which the server would refuse.
        var reopened = false
        LocalServer.register("/webcast/battle/open/") { reopened = true; "{\"status_code\":31003}" }
        links.joinChannelV3(channel).blockingFirst()
        // Carol's rocket in Ben's room scores for him; Aiko ends the PK, and Ben's room shows he won.
        LiveEndpoints.sendGiftMessage(room.id, 2001L, "Carol", 5900L, 1, 1L)
        LiveEndpoints.finishBattleFrom(7001L)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.ttlive_live_interact_pk_win) })
        assertFalse(reopened)

        // Closing live while linked: the end comes 1000 ms after the confirm, and the link ends with the room.
        assertTrue(LinkStateManager.getInstance().isLinking)
        EventBus2.getInstance().post(RoomEventPayload(6))
        idle()
        find(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.pm_anchor_confirm_close_live))!!.performClick()
        idle()
        assertNull(fragment.childFragmentManager.findFragmentById(R.id.end_container))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(waitFor { fragment.childFragmentManager.findFragmentById(R.id.end_container) is ILiveBroadcastEndFragment })
        screen.pause().stop().destroy()
        assertFalse(LiveEndpoints.linked(channel))
        rooms.currentRoom = null
        LiveEndpoints.takeBackGifts(room.id, 1)
        LiveEndpoints.removeRoom(room.id)
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }
}
