package com.bytedance.buzzvideo.account

import android.app.Activity
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.account.api.callback.AccountEventChangeListener
import com.bytedance.buzzvideo.account.impl.ui.auth.ThirdPartyAuthActivity
import com.bytedance.buzzvideo.account.impl.ui.auth.TikTokEntityActivity
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountLogInFragment
import unnamed.BDAccountDelegate
import unnamed.GoogleServiceImpl
import unnamed.SessionEvent
import unnamed.TiktokServiceImpl
import unnamed.idle
import unnamed.openLoginPanel
import unnamed.waitFor

/** Third-party login: on the login panel the user picks Google; the authorisation screen signs in at the passport server with the device's Google token, which belongs to Aiko, and the panel closes. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginTest {

    @Test
    fun googleTokenSignsInItsAccount() {
        LocalServer.start()
        AccountEndpoints.register()
        GoogleServiceImpl.deviceIdToken = "aiko-google-id-token"
        val api = ClaymoreServiceLoader.loadService(AccountApi::class.java)
        val heard = mutableListOf<SessionEvent>()
        api.addAccountEventChangeListener(null, object : AccountEventChangeListener {
            override fun onAccountEventChange(accountEvent: SessionEvent) {
                heard.add(accountEvent)
            }
        })

        val panel = openLoginPanel(api)
        panel.supportFragmentManager.fragments.filterIsInstance<AccountLogInFragment>().single().binding.accountLogInGoogleTv.performClick()
        val authIntent = shadowOf(panel).nextStartedActivityForResult.intent
        assertEquals(ThirdPartyAuthActivity::class.java.name, authIntent.component?.className)
        assertEquals("google", authIntent.getStringExtra("platform_name"))

        val auth = Robolectric.buildActivity(ThirdPartyAuthActivity::class.java, authIntent).setup().get()
        waitFor { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertTrue(api.isLogin().value == true)
        assertTrue(api.getAccountInfo()?.userName.orEmpty().startsWith("Aiko")) // another test may have edited the name
        assertEquals(listOf(SessionEvent.REFRESH), heard)

        // The authorisation's result reaches the panel, which reports the login and closes.
        shadowOf(panel).receiveResult(authIntent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        waitFor { panel.isFinishing }
        assertTrue(panel.isFinishing)

        GoogleServiceImpl.deviceIdToken = null
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
        assertFalse(BDAccountDelegate.instance(null).isLogin())
    }

    /** TikTok's answer comes back through the app's TikTok entry activity, whose auth code signs in (a new account). */
    @Test
    fun tiktokAnswerComesThroughItsEntryActivity() {
        LocalServer.start()
        AccountEndpoints.register()
        TiktokServiceImpl.deviceAuthCode = "tiktok-entry-auth-code"
        val api = ClaymoreServiceLoader.loadService(AccountApi::class.java)
        val panel = openLoginPanel(api)
        panel.supportFragmentManager.fragments.filterIsInstance<AccountLogInFragment>().single().binding.accountLogInTTTv.performClick()
        val auth = Robolectric.buildActivity(ThirdPartyAuthActivity::class.java, shadowOf(panel).nextStartedActivityForResult.intent).setup().get()
        val entryIntent = shadowOf(auth).nextStartedActivity
        assertEquals(TikTokEntityActivity::class.java.name, entryIntent.component?.className)

        val entry = Robolectric.buildActivity(TikTokEntityActivity::class.java, entryIntent).setup().get()
        assertTrue(entry.isFinishing)
        waitFor { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertTrue(api.isLogin().value == true)

        TiktokServiceImpl.deviceAuthCode = null
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
        assertFalse(BDAccountDelegate.instance(null).isLogin())
    }
}
