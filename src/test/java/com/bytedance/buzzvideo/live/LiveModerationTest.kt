package com.bytedance.buzzvideo.live

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.broadcast.api.BroadcastRoomApi
import com.bytedance.android.live.room.IRoomService
import com.bytedance.android.livesdk.blockword.BlockWordApi
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent
import com.bytedance.buzzvideo.live.activity.LiveBroadcastActivity
import com.bytedance.buzzvideo.live.api.LiveApi
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.BroadcastEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.common.ui.activity.BaseActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.article.topbuzzvideo.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BDAccountDelegate
import unnamed.BannedDialog
import unnamed.EventBus2
import unnamed.LiveModalDialog
import unnamed.LiveSdkBootstrap
import unnamed.NetworkConfig
import unnamed.ServiceLocator
import unnamed.ServiceLocator2
import unnamed.find
import unnamed.idle
import unnamed.signIn
import unnamed.texts
import unnamed.waitFor

/**
 * A room's moderation by its anchor: a viewer's profile card leads to the ban confirmation, which bars her from the
 * anchor's live room on the live server; on the live screen, the toolbar's more button folds out the room manager's button, whose kicked-out list
 * shows the server's kicked-out users, and revoking one lets them back in; its comment settings keep the anchor's blocked
 * words on the live server.
 */
@RunWith(RobolectricTestRunner::class)
class LiveModerationTest {

    class HostActivity : BaseActivity()

    @Test
    fun kickedOutListShowsTheServersUsersAndRevokeLetsOneBack() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        BroadcastEndpoints.register(NetworkConfig.apiPrefix)
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        BDAccountDelegate.createAccountApi(app).loginWithEmail("ben@mail.example", "ben12345", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }
        ServiceLocator2.getService(IRoomService::class.java)?.currentRoom = null
        runBlocking { ClaymoreServiceLoader.loadService(ProfileApi::class.java).loadLoginProfile() }

        // Ben goes live: the preview's start makes his room, and the live screen shows it.
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ClaymoreServiceLoader.loadService(LiveApi::class.java).startBroadcast(null, host, "test", mapOf("enter_from" to "test"))
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val preview = Robolectric.buildActivity(LiveBroadcastActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        preview.findViewById<View>(R.id.start_live_container).performClick()
        val rooms = ServiceLocator2.getService(IRoomService::class.java)
        var live: Intent? = null
        waitFor {
            live = generateSequence { shadowOf(preview).nextStartedActivity }
                .firstOrNull { it.component?.className == LiveBroadcastActivity::class.java.name }
            live != null
        }
        val room = rooms.currentRoom!!
        val screen = Robolectric.buildActivity(LiveBroadcastActivity::class.java, live).setup().get()
        assertTrue(waitFor { screen.findViewById<View>(R.id.ttlive_toolbar_more) != null })

        // Hana's card (a tap on her in the room asks for it), kick out, and yes: she is barred from the room.
        EventBus2.getInstance().post(UserProfileEvent(3003L))
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.kick_out)?.visibility == View.VISIBLE })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.kick_out).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as BannedDialog).positiveButton.performClick()
        assertTrue(waitFor { LiveEndpoints.kickedOut(room.id, 3003L) })

        // More, then the room manager's button: its kicked-out list shows the server's.
        screen.findViewById<View>(R.id.ttlive_toolbar_more).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ttlive_toolbar_setting).performClick()
        idle()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        root.findViewById<View>(R.id.kick_out_list).performClick()
        assertTrue(texts(root).toString(), waitFor { texts(root).contains("Hana") })

        // Revoke hers, and yes: the server lets her back and the list drops her.
        (find(root, "Hana")!!.parent as View).findViewById<View>(R.id.cancel_btn).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as LiveModalDialog).positiveButton.performClick()
        assertTrue(waitFor { !texts(root).contains("Hana") })
        assertFalse(LiveEndpoints.kickedOut(room.id, 3003L))

        rooms.currentRoom = null
        LiveEndpoints.removeRoom(room.id)
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }

    @Test
    fun blockedWordSentInCommentSettingsIsKeptByTheServer() {
        LocalServer.start()
        AccountEndpoints.register()
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        signIn("ben@mail.example", "ben12345")
        // Ben is live: his room is the current room, the broadcast screen shows it.
        LiveSdkBootstrap.getLiveService()
        val rooms = ServiceLocator2.getService(IRoomService::class.java)
        val room = ServiceLocator.getInstance().getService(BroadcastRoomApi::class.java)
            .createRoom(mapOf("title" to "Words", "live_mode" to "video")).blockingFirst().data
        rooms.currentRoom = room
        val screen = Robolectric.buildActivity(LiveBroadcastActivity::class.java, Intent(app, LiveBroadcastActivity::class.java)).setup()
        assertTrue(waitFor { screen.get().findViewById<View>(R.id.ttlive_toolbar_more) != null })

        // More, the room manager's button, then its comment settings: the word typed and sent joins the list.
        screen.get().findViewById<View>(R.id.ttlive_toolbar_more).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ttlive_toolbar_setting).performClick()
        idle()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        root.findViewById<View>(R.id.comment_settings).performClick()
        idle()
        val edit = root.findViewById<EditText>(R.id.block_word_edit_text)
        edit.setText("spoiler")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertTrue(waitFor { texts(root.findViewById(R.id.block_word_rv_view)).contains("spoiler") })
        val api = ServiceLocator.getInstance().getService(BlockWordApi::class.java)
        val kept = api.getBlockWord().blockingFirst().data.words.orEmpty()
        assertEquals(listOf("spoiler"), kept.map { it.content })

        api.deleteBlockWord(kept[0].id).blockingFirst()
        screen.pause().stop().destroy()
        rooms.currentRoom = null
        LiveEndpoints.removeRoom(room.id)
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }
}
