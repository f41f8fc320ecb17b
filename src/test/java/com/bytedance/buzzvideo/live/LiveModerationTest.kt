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
 * A room's moderation by its owner: the ban confirmation bars a viewer from the room on the live server, the room
 * manager's kicked-out list shows the server's kicked-out users, and revoking one lets them back in.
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

        // Ben's own room.
        val activity = openRoom(7002L).get()
        val rooms = ServiceLocator2.getService(IRoomService::class.java)
        waitFor { rooms.currentRoom?.id == 7002L }
        val room = rooms.currentRoom!!

        // The ban confirmation for Carol: yes bars her from the room.
        val banned = BannedDialog(activity, room.id, room.ownerUserId, 2001L)
        banned.show()
        idle()
        banned.positiveButton.performClick()
        waitFor { LiveEndpoints.kickedOut(7002L, 2001L) }
        assertTrue(LiveEndpoints.kickedOut(7002L, 2001L))

        // The room manager, as the room's setting button opens it: its kicked-out list shows the server's.
        AdminSettingDialog(activity, room, room.owner, true, null).show(activity.supportFragmentManager, "admin_setting")
        idle()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        root.findViewById<View>(R.id.kick_out_list).performClick()
        waitFor { texts(root).containsAll(listOf("Dave", "Erin", "Carol")) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Dave", "Erin", "Carol")))

        // Revoke Dave's, and yes: the server lets him back and the list drops him.
        val row = find(root, "Dave")!!.parent as View
        row.findViewById<View>(R.id.cancel_btn).performClick()
        idle()
        val confirm = ShadowDialog.getLatestDialog() as LiveModalDialog
        confirm.positiveButton.performClick()
        waitFor { !texts(root).contains("Dave") }
        assertFalse(LiveEndpoints.kickedOut(7002L, 2002L))
        assertEquals(listOf("Erin", "Carol"), texts(root).filter { it == "Erin" || it == "Carol" || it == "Dave" })

        rooms.currentRoom = null
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }
}
