package com.bytedance.buzzvideo.live

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.SurfaceView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.broadcast.api.BroadcastRoomApi
import com.bytedance.android.live.room.IRoomService
import com.bytedance.android.livesdk.chatroom.api.LinkApi
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.service.IFetchRoomInfoCallback
import com.bytedance.buzzvideo.live.activity.LiveBroadcastActivity
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.ss.android.article.topbuzzvideo.R
import com.ss.video.rtc.engine.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AnchorSession
import unnamed.AnchorSession.CONNECTION_STATE
import unnamed.BDAccountDelegate
import unnamed.LiveBroadcastFragment
import unnamed.LiveRoomFragment2
import unnamed.LiveSdkBootstrap
import unnamed.ServiceLocator
import unnamed.ServiceLocator2
import unnamed.waitFor

/**
 * Linking with another room's anchor: on the anchor's live screen, the link control invites the anchor of another
 * live room; that anchor's acceptance comes back to the room as a link message, and the session starts the link:
 * the cross-room widget joins the link's RTC channel and shows the other anchor's video when she is in it.
 */
@RunWith(RobolectricTestRunner::class)
class LinkInviteTest {

    @Test
    fun invitedAnchorsReplyStartsTheLink() {
        LocalServer.start()
        AccountEndpoints.register()
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        BDAccountDelegate.createAccountApi(app).loginWithEmail("ben@mail.example", "ben12345", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }
        LiveSdkBootstrap.getLiveService()
        val rooms = ServiceLocator2.getService(IRoomService::class.java)
        val room = ServiceLocator.getInstance().getService(BroadcastRoomApi::class.java)
            .createRoom(mapOf("title" to "Duet", "live_mode" to "video")).blockingFirst().data
        rooms.currentRoom = room
        var alice: Room? = null
        rooms.fetchRoom(7001L, object : IFetchRoomInfoCallback {
            override fun onSuccess(room: Room) {
                alice = room
            }

            override fun onFailed() {
            }
        })
        waitFor { alice != null }

        val screen = Robolectric.buildActivity(LiveBroadcastActivity::class.java, Intent(app, LiveBroadcastActivity::class.java)).setup()
        val fragment = screen.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as LiveBroadcastFragment
        var layer: LiveRoomFragment2? = null
        assertTrue(waitFor {
            layer = fragment.childFragmentManager.findFragmentByTag("AbsInteractionFragment") as? LiveRoomFragment2
            layer?.linkControlWidget != null
        })
        val session = AnchorSession.getInstance()
        // The room may link: the link is idle.
        assertTrue(waitFor { session.get<CONNECTION_STATE>("data_link_state") == CONNECTION_STATE.DISABLED })

        layer!!.linkControlWidget.invite(alice)
        assertTrue(waitFor { session.get<CONNECTION_STATE>("data_link_state") == CONNECTION_STATE.INVITING })
        assertEquals(1001L, session.linkId)

        // Aiko accepts the invitation of the link's channel.
        ServiceLocator.getInstance().getService(LinkApi::class.java).reply(session.inviteId, 7001L, 1, 1002L).blockingFirst()
        assertTrue(waitFor { session.get<CONNECTION_STATE>("data_link_state") == CONNECTION_STATE.CONNECTION_START })
        assertEquals("${session.inviteId}_1001", session.interactIdValue)
        assertTrue(session.joinChannelTime > 0)

        // The link joins its RTC channel; once Aiko is in it, the link succeeds and her video shows beside the preview.
        RtcEngine.remoteUserChanged("${session.inviteId}", session.interactIdValue, true)
        assertTrue(waitFor { session.get<CONNECTION_STATE>("data_link_state") == CONNECTION_STATE.CONNECTION_SUCCEED })
        assertTrue(waitFor { fragment.interactContainer.getChildAt(0) is SurfaceView })

        screen.pause().stop().destroy()
        rooms.currentRoom = null
        LiveEndpoints.removeRoom(room.id)
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }
}
