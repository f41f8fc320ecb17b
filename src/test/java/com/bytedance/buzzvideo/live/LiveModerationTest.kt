package com.bytedance.buzzvideo.live

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.room.IRoomService
import com.bytedance.android.livesdk.R
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.AdminSettingDialog
import unnamed.BDAccountDelegate
import unnamed.BannedDialog
import unnamed.LiveModalDialog
import unnamed.NetworkConfig
import unnamed.ServiceLocator2
import unnamed.find
import unnamed.idle
import unnamed.openRoom
import unnamed.texts
import unnamed.waitFor

/**
 * A room's moderation by one of its admins: the ban confirmation bars a viewer from the room on the live server, the
 * room manager's kicked-out list shows the server's kicked-out users, and revoking one lets them back in.
 */
@RunWith(RobolectricTestRunner::class)
class LiveModerationTest {

    @Test
    fun kickedOutListShowsTheServersUsersAndRevokeLetsOneBack() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        BDAccountDelegate.createAccountApi(app).loginWithEmail("ben@mail.example", "ben12345", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }

        // Ben is one of room 7001's admins.
        val activity = openRoom(7001L).get()
        val rooms = ServiceLocator2.getService(IRoomService::class.java)
        waitFor { rooms.currentRoom?.id == 7001L }
        val room = rooms.currentRoom!!

        // The ban confirmation for Hana (muted there): yes bars her from the room.
        val banned = BannedDialog(activity, room.id, room.ownerUserId, 3003L)
        banned.show()
        idle()
        banned.positiveButton.performClick()
        waitFor { LiveEndpoints.kickedOut(7001L, 3003L) }
        assertTrue(LiveEndpoints.kickedOut(7001L, 3003L))

        // The room manager, as the room's setting button opens it: its kicked-out list shows the server's.
        AdminSettingDialog(activity, room, room.owner, false, null).show(activity.supportFragmentManager, "admin_setting")
        idle()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        root.findViewById<View>(R.id.kick_out_list).performClick()
        waitFor { texts(root).containsAll(listOf("Fay", "Gus", "Hana")) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Fay", "Gus", "Hana")))

        // Revoke Fay's, and yes: the server lets her back and the list drops her.
        val row = find(root, "Fay")!!.parent as View
        row.findViewById<View>(R.id.cancel_btn).performClick()
        idle()
        val confirm = ShadowDialog.getLatestDialog() as LiveModalDialog
        confirm.positiveButton.performClick()
        waitFor { !texts(root).contains("Fay") }
        assertFalse(LiveEndpoints.kickedOut(7001L, 3001L))
        assertEquals(listOf("Gus", "Hana"), texts(root).filter { it == "Fay" || it == "Gus" || it == "Hana" })

        rooms.currentRoom = null
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }
}
