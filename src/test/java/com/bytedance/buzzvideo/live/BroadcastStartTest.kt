package com.bytedance.buzzvideo.live

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.broadcast.StartLiveFragment
import com.ss.android.article.topbuzzvideo.R
import com.bytedance.buzzvideo.live.activity.LiveBroadcastActivity
import com.bytedance.buzzvideo.live.api.LiveApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.BroadcastEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.common.ui.activity.BaseActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BDAccountDelegate
import unnamed.NetworkConfig
import unnamed.StartLivePreviewFragment
import unnamed.waitFor

/** Going live: a signed-in user of age starts a broadcast; inside the live hours, with camera and microphone granted, the broadcast screen opens. */
@RunWith(RobolectricTestRunner::class)
class BroadcastStartTest {

    class HostActivity : BaseActivity()

    @Test
    fun startBroadcastOpensTheBroadcastScreen() {
        LocalServer.start()
        val apiPrefix = NetworkConfig.apiPrefix
        AccountEndpoints.register()
        ProfileEndpoints.register(apiPrefix)
        BroadcastEndpoints.register(apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        BDAccountDelegate.createAccountApi(app).loginWithEmail("ben@mail.example", "ben12345", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }
        assertTrue(BDAccountDelegate.instance(app).isLogin())
        // Rooms other tests entered stay current in the process; this user is in none.
        unnamed.ServiceLocator2.getService(com.bytedance.android.live.room.IRoomService::class.java).currentRoom = null
        // The login profile is cached for the process (another test's user may be in it): load this user's.
        kotlinx.coroutines.runBlocking { ClaymoreServiceLoader.loadService(com.bytedance.buzzvideo.profile.api.ProfileApi::class.java).loadLoginProfile() }

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ClaymoreServiceLoader.loadService(LiveApi::class.java).startBroadcast(null, activity, "test", mapOf("enter_from" to "test"))
        var intent: Intent? = null
        waitFor {
            intent = shadowOf(activity).nextStartedActivity
            intent != null
        }
        assertEquals(LiveBroadcastActivity::class.java.name, intent?.component?.className)
        assertEquals("test", intent?.getStringExtra("enter_from"))

        // With no room yet, the broadcast screen shows the camera preview with the start-live panel over it.
        val broadcast = Robolectric.buildActivity(LiveBroadcastActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = broadcast.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(preview is StartLivePreviewFragment)
        assertTrue(preview!!.isResumed)
        val panel = broadcast.supportFragmentManager.findFragmentById(R.id.content_container)
        assertTrue(panel is StartLiveFragment)

        // The panel's close button leaves the preview.
        panel!!.requireView().findViewById<View>(R.id.close).performClick()
        assertTrue(broadcast.isFinishing)
        BDAccountDelegate.createAccountApi(app).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }
}
