package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.profile.impl.ui.wallet.WalletActivity
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The age check: signed in as a user whose birthday the server doesn't know yet, the wallet on the profile tab first asks the age; the birthday given is kept by the server, the wallet opens, and the next tap opens it without asking. */
@RunWith(RobolectricTestRunner::class)
class AgeGateTest {

    @Test
    fun walletAsksTheAgeOnceAndTheAnswerIsKept() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        MainEndpoints.register(NetworkConfig.apiPrefix)
        val host = signIn("aiko@mail.example", "aiko1234")
        // The login profile is cached for the process (another test's user may be in it): load this user's.
        kotlinx.coroutines.runBlocking { ClaymoreServiceLoader.loadService(com.bytedance.buzzvideo.profile.api.ProfileApi::class.java).loadLoginProfile() }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        controller.newIntent(Intent(main, MainActivity::class.java).putExtra("tab", "profile"))
        idle()
        while (shadowOf(main).nextStartedActivity != null) {
            // what the start itself opens (the new user's interest page)
        }
        val mainFragment = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val profileTab = mainFragment.childFragmentManager.fragments.filterIsInstance<ProfileTabFragment>().single()
        waitFor { profileTab.view != null }

        profileTab.binding.profileTab.walletLayout.performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("AgeGateDialog")?.view != null }
        val gate = main.supportFragmentManager.findFragmentByTag("AgeGateDialog") as AgeGateDialogFragment
        gate.binding.popupAgeConfirmBtn.performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(WalletActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(0, runBlocking { ClaymoreServiceLoader.loadService(ProfileApi::class.java).loadLoginProfile() }!!.bvLiveAgeGate)

        profileTab.binding.profileTab.walletLayout.performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(WalletActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertNull(main.supportFragmentManager.findFragmentByTag("AgeGateDialog"))
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }
}
