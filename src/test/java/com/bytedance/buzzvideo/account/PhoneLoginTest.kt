package com.bytedance.buzzvideo.account

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.account.impl.ui.phone.PhoneLoginActivity
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BDAccountDelegate
import unnamed.PhoneCaptchaFragment
import unnamed.PhoneLoginFragment
import unnamed.idle
import unnamed.waitFor

/** Phone login: AccountApi opens the phone screen; a valid number sends an SMS code through the account SDK, and the code typed on the captcha page signs the number's account in. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {

    @Test
    fun smsCodeSignsInAndLogoutSignsOut() {
        LocalServer.start()
        AccountEndpoints.register()
        val api = ClaymoreServiceLoader.loadService(AccountApi::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val caller = Fragment()
        host.supportFragmentManager.beginTransaction().add(caller, "caller").commitNow()
        api.startPhoneLoginActivity(host, caller, Bundle(), 7)
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(PhoneLoginActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(PhoneLoginActivity::class.java, intent).setup().get()
        idle()
        val form = screen.supportFragmentManager.fragments.filterIsInstance<PhoneLoginFragment>().single().binding
        form.phoneLoginNumberEt.setText("+819012345678")
        idle()
        form.btnSubmit.performClick()
        idle()
        val captcha = screen.supportFragmentManager.fragments.filterIsInstance<PhoneCaptchaFragment>().single()
        waitFor { AccountEndpoints.codeSentTo("+81-9012345678") != null }
        val code = AccountEndpoints.codeSentTo("+81-9012345678")
        assertNotNull(code)

        captcha.binding.phoneLoginCodeEt.setText(code)
        waitFor { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("mobile", shadowOf(screen).resultIntent.getStringExtra("login_type"))
        assertTrue(api.isLogin().value == true)
        assertEquals("+81-9012345678", api.getAccountInfo()?.userName)

        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
        assertFalse(BDAccountDelegate.instance(null).isLogin())
    }

    /** The digits typed on the captcha page are drawn in their boxes in an opaque colour (the layout sets none). */
    @Test
    fun typedCodeDigitsAreDrawnVisibly() {
        LocalServer.start()
        AccountEndpoints.register()
        val api = ClaymoreServiceLoader.loadService(AccountApi::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val caller = Fragment()
        host.supportFragmentManager.beginTransaction().add(caller, "caller").commitNow()
        api.startPhoneLoginActivity(host, caller, Bundle(), 7)
        val screen = Robolectric.buildActivity(PhoneLoginActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        idle()
        val form = screen.supportFragmentManager.fragments.filterIsInstance<PhoneLoginFragment>().single().binding
        form.phoneLoginNumberEt.setText("+819012345678")
        idle()
        form.btnSubmit.performClick()
        idle()
        val codeField = screen.supportFragmentManager.fragments.filterIsInstance<PhoneCaptchaFragment>().single().binding.phoneLoginCodeEt
        waitFor { AccountEndpoints.codeSentTo("+81-9012345678") != null }

        codeField.setText("12")
        val canvas = Canvas(Bitmap.createBitmap(codeField.width.coerceAtLeast(1), codeField.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        codeField.draw(canvas)
        assertEquals(2, shadowOf(canvas).textHistoryCount)
        assertEquals(0xFF, Color.alpha(shadowOf(canvas).getDrawnTextEvent(0).paint.color))
    }
}
