package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.android.live.base.sp.TTLiveSettingUtil
import com.bytedance.android.livesdkapi.TTLiveSDK
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.account.impl.ui.email.EmailLoginActivity
import com.bytedance.buzzvideo.account.impl.ui.login.AccountLogInActivity
import com.bytedance.buzzvideo.live.activity.LivePlayActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.keva.Keva
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

// What the UI tests share: running the main looper, waiting for a screen to show the server's answer, and
// reading the texts a screen shows; signing in; the login panel; the detail page; entering a live room; the live tab;
// the live SDK as a fresh process has it; a share to Twitter.

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun waitFor(timeoutMillis: Long = 10_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMillis
    var met = done()
    while (!met && System.currentTimeMillis() < deadline) {
        idle()
        Thread.sleep(20)
        met = done()
    }
    return met
}

fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun find(view: View, text: String): TextView? = when {
    view.visibility != View.VISIBLE -> null
    view is TextView -> view.takeIf { it.text.toString() == text }
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

fun find(view: View): WebView? {
    if (view is WebView) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
    return null
}

/** Signs in by email through AccountApi, from a plain activity that is returned as the host of what follows. */
fun signIn(email: String, password: String): FragmentActivity {
    val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    var signedIn = false
    ClaymoreServiceLoader.loadService(AccountApi::class.java).debugEmailLogin(host, email, password, {}) { signedIn = it }
    // On a busy machine the sign-in (with the logout of an earlier session) can outlast waitFor's default.
    assertTrue("signed in as $email", waitFor(30_000) { signedIn })
    return host
}

/** Opens the login panel as a login tap does (AccountApi.loginForResult from a plain host activity). */
fun openLoginPanel(api: AccountApi): AccountLogInActivity {
    val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    api.loginForResult(host, "test") { }
    idle()
    val panel = Robolectric.buildActivity(AccountLogInActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    idle()
    return panel
}

/** Logs in by email on the login panel that host started for its result (panelIntent), and hands the panel's result back to host. */
fun logInOnPanel(host: Activity, panelIntent: Intent, email: String, password: String) {
    val panel = Robolectric.buildActivity(AccountLogInActivity::class.java, panelIntent).setup().get()
    idle()
    panel.supportFragmentManager.fragments.filterIsInstance<AccountLogInFragment>().single().binding.accountLogInEmailTv.performClick()
    val emailIntent = shadowOf(panel).nextStartedActivityForResult.intent
    val screen = Robolectric.buildActivity(EmailLoginActivity::class.java, emailIntent).setup().get()
    idle()
    val form = screen.supportFragmentManager.fragments.filterIsInstance<EmailLoginFragment>().single().binding
    form.emailInput.setText(email)
    form.passwordInput.setText(password)
    idle()
    form.loginButton.performClick()
    waitFor { screen.isFinishing }
    shadowOf(panel).receiveResult(emailIntent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    waitFor { panel.isFinishing }
    shadowOf(host).receiveResult(panelIntent, shadowOf(panel).resultCode, shadowOf(panel).resultIntent)
}

/** The detail page's fragment, once it has bound its article. */
fun detailFragment(activity: FragmentActivity): DetailVideoFragment {
    fun find(fragments: List<Fragment>): DetailVideoFragment? =
        fragments.firstNotNullOfOrNull { it as? DetailVideoFragment ?: find(it.childFragmentManager.fragments) }
    var fragment: DetailVideoFragment? = null
    assertTrue(waitFor { fragment = find(activity.supportFragmentManager.fragments); fragment?.viewModel?.detailFeedBean?.value != null })
    return fragment!!
}

/** Opens a live room by its link, as a tap on a live card does, and starts the activity the link opens. */
fun openRoom(roomId: Long): ActivityController<LivePlayActivity> {
    val app = ApplicationProvider.getApplicationContext<Application>()
    var opened = false
    waitFor {
        opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
            .handleUri(app, "snssdk1131://webcast_room?room_id=$roomId", null)
        opened
    }
    assertTrue(opened)
    return Robolectric.buildActivity(LivePlayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
}

/** Taps the main screen's live tab and waits for its feed to list the rooms on air. */
fun openLiveTab(): LiveFeedFragment {
    LocalServer.start()
    MainEndpoints.register(NetworkConfig.apiPrefix)
    FeedEndpoints.register(NetworkConfig.apiPrefix)
    LiveEndpoints.register()
    val app = ApplicationProvider.getApplicationContext<Application>()
    val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    val home = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MainTabFragment>().firstOrNull() }
    var tab: TabLayout.Tab? = null
    assertTrue("the live tab", waitFor(15_000) {
        val bar = home()?.binding?.tabLayout
        tab = (0 until (bar?.tabCount ?: 0)).mapNotNull { bar!!.getTabAt(it) }.firstOrNull { it.text == "ライブ配信" }
        tab != null
    })
    tab!!.view.performClick()
    var feed: LiveFeedFragment? = null
    assertTrue("the rooms on air", waitFor(15_000) {
        feed = home()?.childFragmentManager?.fragments?.filterIsInstance<LiveFeedFragment>()?.firstOrNull { it.isResumed }
        feed?.viewModel?.adapter?.items.orEmpty().filterIsInstance<LiveItemBinder.LiveItem>().map { it.title } == listOf("Evening music session", "Cooking live")
    })
    return feed!!
}

/**
 * Puts the live SDK back as a fresh process has it (the tests share one process, where another test may have started
 * it): not started, no live settings kept; its next start syncs the settings from the live server.
 */
fun freshLiveSdk() {
    TTLiveSDK.setLiveService(null)
    TTLiveSettingUtil.init(ApplicationProvider.getApplicationContext())
}

/**
 * Taps a video's Twitter share icon and checks that Twitter's composer (the web one: no Twitter app here) gets the
 * video's title. The channels' order follows their last taps, kept for the process: Twitter's is put back.
 */
fun assertTweets(title: String?, tap: () -> Unit) {
    val clicks = Keva.getRepo("panel_click_time", 0)
    val twitterClicked = clicks.getLong("twitter_click_time", 4)
    tap()
    val app = ApplicationProvider.getApplicationContext<Application>()
    var tweet: Intent? = null
    assertTrue("tweeted", waitFor { tweet = shadowOf(app).nextStartedActivity; tweet != null })
    clicks.storeLong("twitter_click_time", twitterClicked)
    assertEquals("https://twitter.com/intent/tweet", tweet!!.data!!.buildUpon().clearQuery().build().toString())
    assertTrue(tweet!!.dataString, tweet!!.data!!.getQueryParameter("text")!!.startsWith(title!!))
}
