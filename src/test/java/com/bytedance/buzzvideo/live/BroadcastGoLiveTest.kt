package com.bytedance.buzzvideo.live

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.room.IRoomService
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.service.IFetchRoomInfoCallback
import com.bytedance.buzzvideo.live.activity.LiveBroadcastActivity
import com.bytedance.buzzvideo.live.api.LiveApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.BroadcastEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.common.ui.activity.BaseActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.article.topbuzzvideo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BDAccountDelegate
import unnamed.NetworkConfig
import unnamed.ServiceLocator2
import unnamed.StartLivePreviewFragment
import unnamed.waitFor

/**
 * Going live: on the broadcast preview, a tap on the start button makes the signed-in user's live room on the live
 * server, which becomes the current room; live starts and the preview closes.
 */
@RunWith(RobolectricTestRunner::class)
class BroadcastGoLiveTest {

    class HostActivity : BaseActivity()

    @Test
    fun startMakesTheUsersLiveRoom() {
        LocalServer.start()
        val apiPrefix = NetworkConfig.apiPrefix
        AccountEndpoints.register()
        ProfileEndpoints.register(apiPrefix)
        BroadcastEndpoints.register(apiPrefix)
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        BDAccountDelegate.createAccountApi(app).loginWithEmail("ben@mail.example", "ben12345", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }
        // Rooms other tests entered stay current in the process; this user is in none.
        ServiceLocator2.getService(IRoomService::class.java)?.currentRoom = null
        kotlinx.coroutines.runBlocking { ClaymoreServiceLoader.loadService(com.bytedance.buzzvideo.profile.api.ProfileApi::class.java).loadLoginProfile() }

        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ClaymoreServiceLoader.loadService(LiveApi::class.java).startBroadcast(null, host, "test", mapOf("enter_from" to "test"))
        var intent: Intent? = null
        waitFor {
            intent = shadowOf(host).nextStartedActivity
            intent != null
        }
        val broadcast = Robolectric.buildActivity(LiveBroadcastActivity::class.java, intent).setup().get()
        val rooms = ServiceLocator2.getService(IRoomService::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(broadcast.supportFragmentManager.findFragmentById(R.id.fragment_container) is StartLivePreviewFragment)

        // Start: the tap makes the room; it becomes the current room, live and owned by the signed-in user, with a
        // push url, and live starting closes the preview.
        broadcast.findViewById<View>(R.id.start_live_container).performClick()
        waitFor { rooms.currentRoom != null }
        val room = rooms.currentRoom!!
        assertTrue(broadcast.isFinishing)
        assertEquals(1002L, room.ownerUserId)
        assertEquals(2, room.status)
        assertEquals("rtmp://push.live.example/stage/${room.id}", room.streamUrl.rtmpPushUrl)

        // The live server now answers the room by its id.
        var fetched: Room? = null
        rooms.fetchRoom(room.id, object : IFetchRoomInfoCallback {
            override fun onSuccess(room: Room) {
                fetched = room
            }

            override fun onFailed() {
            }
        })
        waitFor { fetched != null }
        assertEquals(1002L, fetched?.ownerUserId)

        rooms.currentRoom = null
        // Ben's room would stay on the live server (in its feed and hourly rank) for the tests after this one.
        LiveEndpoints.removeRoom(room.id)
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }
}
