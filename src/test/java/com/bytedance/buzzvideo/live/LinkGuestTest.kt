package com.bytedance.buzzvideo.live

import android.Manifest
import android.app.Application
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.broadcast.api.BroadcastRoomApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.ss.android.article.topbuzzvideo.R
import com.ss.video.rtc.engine.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BDAccountDelegate
import unnamed.LinkState
import unnamed.LiveSdkBootstrap
import unnamed.ServiceLocator
import unnamed.openRoom
import unnamed.waitFor

/**
 * A viewer links with an audio room's anchor: the room's toolbar interact button applies, the live server lists her
 * as waiting, and once the anchor permits her, her side joins the room's link and its RTC channel: she is linked.
 */
@RunWith(RobolectricTestRunner::class)
class LinkGuestTest {

    @Test
    fun viewersApplyIsPermittedAndLinksHer() {
        LocalServer.start()
        AccountEndpoints.register()
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val accounts = BDAccountDelegate.createAccountApi(app)
        // Ben is live in an audio room.
        accounts.loginWithEmail("ben@mail.example", "ben12345", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }
        LiveSdkBootstrap.getLiveService()
        val room = ServiceLocator.getInstance().getService(BroadcastRoomApi::class.java)
            .createRoom(mapOf("title" to "Radio", "live_mode" to "audio")).blockingFirst().data
        accounts.logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }

        // Aiko watches his room and taps the interact button: she applies and waits.
        accounts.loginWithEmail("aiko@mail.example", "aiko1234", null, null)
        waitFor { BDAccountDelegate.instance(app).isLogin() }
        val screen = openRoom(room.id)
        var button: View? = null
        assertTrue(waitFor {
            button = screen.get().findViewById(R.id.ttlive_toolbar_interaction)
            button != null
        })
        button!!.performClick()
        assertTrue(waitFor { LinkState.getInstance().state == 1 })
        assertEquals(1, LiveEndpoints.guestLinkStatus(room.id, 1001L))

        // Ben permits her: she joins the link and its channel.
        LiveEndpoints.permitFrom(room.id, "${room.id}_1001")
        assertTrue(waitFor { LinkState.getInstance().state == 2 && LiveEndpoints.guestLinkStatus(room.id, 1001L) == 2 })
        assertTrue(waitFor { RtcEngine.sChannelUsers["${room.id}"]?.contains("${room.id}_1001") == true })

        // While linked, her link's engine listens to the phone's call state; leaving the room ends the link and
        // its engine, which stops listening.
        val phone = shadowOf(screen.get().getSystemService(TelephonyManager::class.java))
        assertTrue(waitFor { phone.eventFlags == PhoneStateListener.LISTEN_CALL_STATE })
        screen.pause().stop().destroy()
        assertTrue(waitFor { phone.eventFlags == PhoneStateListener.LISTEN_NONE })
        LiveEndpoints.removeRoom(room.id)
        accounts.logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }
}
