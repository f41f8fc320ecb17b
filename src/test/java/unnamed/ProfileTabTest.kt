package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bytedance.buzzvideo.account.impl.ui.login.AccountLogInActivity
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.data.widget.BuzzTip
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.profile.impl.ui.feedback.FeedbackDetailActivity
import com.bytedance.buzzvideo.profile.impl.ui.profile.ProfileActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The profile tab of the main screen: logging in from it, its header for a signed-in user, and its title bar. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    /**
     * Signed out, a tap on the tab's notifications opens the login panel; once logged in by email, the notification count arrives and
     * the main screen shows its tip over the profile tab, and the Feedback entry shows the count of the server's unseen answers,
     * gone once the feedback thread has been opened.
     */
    @Test
    fun loginFromTheTabShowsTheNotificationTip() {
        val countBefore = ProfileApi.STORE.event.value
        val feedbackBefore = ProfileApi.STORE.feedbackCountLiveData().value
        val (main, tab) = openProfileTab()
        tab.binding.profileTabNotification.performClick()
        idle()
        val panelIntent = shadowOf(main.get()).nextStartedActivityForResult.intent
        assertEquals(AccountLogInActivity::class.java.name, panelIntent.component?.className)
        logInOnPanel(main.get(), panelIntent, "aiko@mail.example", "aiko1234")

        val mainFragment = main.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        waitFor { mainFragment.binding.profileTipStub.isInflated }
        assertTrue(mainFragment.binding.profileTipStub.root is BuzzTip)
        val feedbackCount = tab.binding.profileTab.profileTabFeedbackCountTv
        assertTrue("feedback count shown", waitFor { feedbackCount.isShown })
        assertEquals("1", feedbackCount.text.toString())
        ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(main.get(), "snssdk1131://feedback_detail?position=setting", null)
        val thread = Robolectric.buildActivity(FeedbackDetailActivity::class.java, started(main).single { it.component?.className == FeedbackDetailActivity::class.java.name }).setup()
        // each return to the thread reloads the count a second later
        assertTrue("feedback count gone", waitFor { thread.pause().resume(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); !feedbackCount.isShown })
        thread.destroy()
        main.destroy()
        signOut()
        ProfileApi.STORE.event.value = countBefore
        ProfileApi.STORE.feedbackCountLiveData().value = feedbackBefore
    }

    /** Signed in, the header shows the user's name instead of the login hint; a tap on the avatar opens the user's own profile page. */
    @Test
    fun headerShowsTheUserAndOpensTheirProfile() {
        signIn("aiko@mail.example", "aiko1234")
        val (main, tab) = openProfileTab()
        val header = tab.binding.profileTabHeader.binding
        waitFor { tab.viewModel.profile.value != null }
        idle()
        assertTrue(header.registerText.text.toString(), header.registerText.text.startsWith("Aiko")) // another test may have edited the name
        assertEquals(View.GONE, header.loginHintView.visibility)
        header.avatarView.performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)
        assertEquals(1001L, intent.getLongExtra("user_id", 0))
        main.destroy()
        signOut()
    }

    /** The tab's title bar: signed out, a tap asks to log in; signed in, it opens the user's own profile page. */
    @Test
    fun titleBarOpensTheOwnProfileAfterTheLoginCheck() {
        val (signedOut, outTab) = openProfileTab()
        outTab.binding.titleBar.performClick()
        idle()
        assertTrue(started(signedOut).any { it.component?.className == AccountLogInActivity::class.java.name })
        signedOut.destroy()

        signIn("aiko@mail.example", "aiko1234")
        val (main, tab) = openProfileTab()
        tab.binding.titleBar.performClick()
        val intent = started(main).single { it.component?.className == ProfileActivity::class.java.name }
        assertEquals(1001L, intent.getLongExtra("user_id", 0))
        main.destroy()
        signOut()
    }

    private fun openProfileTab(): Pair<ActivityController<MainActivity>, ProfileTabFragment> {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        MainEndpoints.register(NetworkConfig.apiPrefix)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        controller.newIntent(Intent(main, MainActivity::class.java).putExtra("tab", "profile"))
        idle()
        while (shadowOf(main).nextStartedActivity != null) {
            // what the start itself opens
        }
        val mainFragment = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val tab = mainFragment.childFragmentManager.fragments.filterIsInstance<ProfileTabFragment>().single()
        waitFor { tab.view != null }
        return controller to tab
    }

    /** What the screen has started since last asked (the start itself may still open a page late). */
    private fun started(main: ActivityController<MainActivity>): List<Intent> =
        generateSequence { shadowOf(main.get()).nextStartedActivity }.toList()

    private fun signOut() {
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }
}
