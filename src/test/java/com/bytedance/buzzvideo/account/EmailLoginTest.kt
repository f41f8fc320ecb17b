package com.bytedance.buzzvideo.account

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.account.api.callback.AccountEventChangeListener
import com.bytedance.buzzvideo.account.impl.ui.auth.ThirdPartyAuthActivity
import com.bytedance.buzzvideo.account.impl.ui.email.EmailLoginActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.buzzvideo.profile.impl.ui.profile.ProfileActivity
import com.bytedance.buzzvideo.setting.impl.ui.setting.SettingActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.article.topbuzzvideo.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AccountCommonDialog
import unnamed.AccountLogInFragment
import unnamed.BDAccountDelegate
import unnamed.EmailLoginFragment
import unnamed.EmailRegisterFragment
import unnamed.EmailRegisterInputCaptchaFragment
import unnamed.EmailRegisterSetPasswordFragment
import unnamed.SessionEvent
import unnamed.SettingFragment
import unnamed.NetworkConfig
import unnamed.ProfileFragment
import unnamed.idle
import unnamed.openLoginPanel
import unnamed.waitFor

/** Email login: on the login panel the user picks email, types email and password and taps log in; the account is signed in and its listeners hear it. Logging out from the settings screen signs it out. Email sign-up: a new email (an invalid one shows the error tip), the code mailed to it (resent after the lock; the page also offers the providers' sign-in), a password; the new account is signed in, and its profile page shows it. */
@RunWith(RobolectricTestRunner::class)
class EmailLoginTest {

    @Test
    fun emailLoginSignsInAndLogoutSignsOut() {
        LocalServer.start()
        AccountEndpoints.register()
        val api = ClaymoreServiceLoader.loadService(AccountApi::class.java)
        val heard = mutableListOf<SessionEvent>()
        api.addAccountEventChangeListener(null, object : AccountEventChangeListener {
            override fun onAccountEventChange(accountEvent: SessionEvent) {
                heard.add(accountEvent)
            }
        })

        val panel = openLoginPanel(api)
        panel.supportFragmentManager.fragments.filterIsInstance<AccountLogInFragment>().single().binding.accountLogInEmailTv.performClick()
        val emailIntent = shadowOf(panel).nextStartedActivityForResult.intent
        assertEquals(EmailLoginActivity::class.java.name, emailIntent.component?.className)

        val screen = Robolectric.buildActivity(EmailLoginActivity::class.java, emailIntent).setup().get()
        idle()
        val form = screen.supportFragmentManager.fragments.filterIsInstance<EmailLoginFragment>().single().binding
        form.emailInput.setText("ben@mail.example")
        form.passwordInput.setText("ben12345")
        idle()
        form.loginButton.performClick()
        waitFor { screen.isFinishing }

        assertTrue(api.isLogin().value == true)
        assertEquals(listOf(SessionEvent.REFRESH), heard)
        assertEquals("Ben", api.getAccountInfo()?.userName)

        // Settings: the logout button asks to confirm; confirming signs out.
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://topbuzz/setting", null))
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        settings.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().binding.logoutButton.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AccountCommonDialog).binding.dialogPositiveButton.performClick()
        waitFor { settings.isFinishing }

        assertFalse(api.isLogin().value == true)
        assertEquals(listOf(SessionEvent.REFRESH, SessionEvent.LOGOUT), heard)
        assertEquals(null, api.getAccountInfo())
    }

    @Test
    fun emailSignUpSignsTheNewAccountIn() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val api = ClaymoreServiceLoader.loadService(AccountApi::class.java)
        val panel = openLoginPanel(api)
        panel.supportFragmentManager.fragments.filterIsInstance<AccountLogInFragment>().single().binding.accountLogInEmailTv.performClick()
        val screen = Robolectric.buildActivity(EmailLoginActivity::class.java, shadowOf(panel).nextStartedActivityForResult.intent).setup().get()
        idle()
        val login = screen.supportFragmentManager.fragments.filterIsInstance<EmailLoginFragment>().single().binding
        login.emailInput.setText("dana@mail.example")
        login.signUpText.performClick()
        idle()

        // The sign-up page has the email; an address that is none shows the error tip once the field loses focus, and
        // the next button is off. Submitting checks it is new and opens the code page, which mails a code.
        val signUp = screen.supportFragmentManager.fragments.filterIsInstance<EmailRegisterFragment>().single()
        assertEquals("dana@mail.example", signUp.binding.emailRegisterEt.text.toString())
        val next = signUp.binding.emailRegisterPb.parent as View
        signUp.binding.emailRegisterEt.run { requestFocus(); setText("dana@mail"); clearFocus() }
        idle()
        assertTrue(signUp.requireView().findViewById<View>(R.id.emailRegisterTipTv).isShown)
        assertFalse(next.isEnabled)
        signUp.binding.emailRegisterEt.setText("dana@mail.example")
        idle()
        assertTrue(next.isEnabled)
        next.performClick()
        waitFor { screen.supportFragmentManager.fragments.any { it is EmailRegisterInputCaptchaFragment } }
        val captcha = screen.supportFragmentManager.fragments.filterIsInstance<EmailRegisterInputCaptchaFragment>().single()
        waitFor { AccountEndpoints.codeSentTo("dana@mail.example") != null }
        // Resend is off for the 60 s lock; then a tap sends the code again (recorded here, so the first code stays valid).
        val resend = captcha.binding.resendTextView
        assertFalse(resend.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(resend.isEnabled)
        val resent = mutableListOf<String?>()
        LocalServer.register("/passport/email/send_code/") { resent.add(it.form()["email"]); "{\"message\":\"success\",\"data\":{}}" }
        resend.performClick()
        waitFor { resent.isNotEmpty() }
        AccountEndpoints.register()
        idle()
        assertEquals(listOf("dana@mail.example"), resent)
        assertFalse(resend.isEnabled)
        // A provider's button starts that provider's sign-in.
        captcha.requireView().findViewById<View>(R.id.googleIv).performClick()
        val auth = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(ThirdPartyAuthActivity::class.java.name, auth.component?.className)
        assertEquals("google", auth.getStringExtra("platform_name"))
        assertEquals("email_verify", auth.getStringExtra("login_from"))
        captcha.binding.codeEditText.setText(AccountEndpoints.codeSentTo("dana@mail.example"))

        // The verified code's ticket opens the password page; a password signs the new account up and in.
        waitFor { screen.supportFragmentManager.fragments.any { it is EmailRegisterSetPasswordFragment } }
        val password = screen.supportFragmentManager.fragments.filterIsInstance<EmailRegisterSetPasswordFragment>().single().binding
        // A password shorter than six characters keeps the register button off.
        password.emailInput.setText("dana")
        idle()
        assertFalse(password.loginButton.isEnabled)
        password.emailInput.setText("dana1234")
        idle()
        password.loginButton.performClick()
        waitFor { screen.isFinishing }

        assertTrue(api.isLogin().value == true)
        assertEquals("dana", api.getAccountInfo()?.userName)
        // The new account has its profile: its profile page shows it.
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://user_profile?user_id=${api.getAccountInfo()?.userId}", null))
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = profile.get().supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        waitFor { page.viewModel.profile.value != null }
        assertEquals("dana", page.viewModel.profile.value?.name)
        profile.destroy()
        // Signed out again: the session outlives the test.
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }
}
