/*
 * Hosts a MainFragment in a full-screen container for the main route and hands splash and
 * first-launch boot work to two delegates through MainContract extension functions. A back press
 * goes first to the splash, then to a content fragment other than MainFragment that accepts it,
 * then to default handling. Intents from onCreate and onNewIntent may select a bottom tab and post
 * a channel id as a sticky EventBus event.
 */
package com.bytedance.buzzvideo.app

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.bytedance.buzzvideo.app.contract.MainContract
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.ui.activity.ContainerActivity
import com.bytedance.common.ui.context.OnBackContext
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.router.annotation.RouteUri
import org.greenrobot.eventbus.EventBus
import unnamed.ConfigRegistry
import unnamed.FirstLaunchBoot
import unnamed.MainFragment
import unnamed.MainTab
import unnamed.SplashDelegate
import unnamed.SwitchCategoryEvent

@RouteUri("//main")
@SuppressLint("ActivityLaunch")
class MainActivity :
    ContainerActivity<MainFragment>(), MainContract.Splash, MainContract.Boot {

    private val splashDelegate = SplashDelegate()
    private val bootDelegate = FirstLaunchBoot()

    /**
     * Read through backPressSettingLazy, so the setting is fetched on first use of
     * backPressEnabled and not read again.
     */
    object BackPressSettingProvider: () -> Boolean {
        override fun invoke(): Boolean {
            // When feedSetting is null the comparison yields false, so back-press handling stays
            // off.
            return ClaymoreServiceLoader.loadService(
                SettingApi::class.java
            ).feedSetting?.doubleCheckBackPressed() == true
        }
    }

    /**
     * The default lazy mode is synchronized, so the provider runs at most once even if several
     * threads read it first.
     */
    private val backPressSettingLazy: Lazy<Boolean> = lazy(BackPressSettingProvider)
    override val fullScreen = true
    val routeUri: String = "//main"
    override fun onBackPressed() {
        // The splash is asked first, so while it is handling the press neither the fragment nor
        // the default handler sees it.
        if (onBackPressedBySplash()) {
            return
        }
        if (dispatchBackToFragment()) {
            return
        }
        super.onBackPressed()
    }

    override val backPressEnabled by backPressSettingLazy

    override fun createFragment() = MainFragment()

    /**
     * Only a fragment that is not MainFragment and implements OnBackContext gets the event;
     * otherwise false, so the caller falls through.
     */
    private fun dispatchBackToFragment(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment != null && fragment !is MainFragment) {
            val onBackContext = fragment as? OnBackContext
            return onBackContext?.onBackPressed() == true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing before handleIntent and addSplashIfNeeded keeps this duplicate instance from
        // switching tabs, posting events or adding a splash.
        if (isDuplicateLaunch()) {
            finish()
            return
        }
        handleIntent(intent)
        addSplashIfNeeded()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also runs for an instance closed by the duplicate-launch check, because finish() in
        // onCreate still leads to onDestroy.
        invalidFirstLaunchIfDestroy()
        ConfigRegistry.release()
    }

    override fun MainActivity.addSplashIfNeeded() {
        // Inside run the innermost receiver is splashDelegate, so the call resolves to the
        // delegate's extension rather than back to this override.
        splashDelegate.run { this@addSplashIfNeeded.addSplashIfNeeded() }
    }

    override fun MainActivity.onBackPressedBySplash(): Boolean {
        return splashDelegate.run { this@onBackPressedBySplash.onBackPressedBySplash() }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        onWindowFocusChangedByBoot(hasFocus)
    }

    override fun MainActivity.invalidFirstLaunchIfDestroy() {
        bootDelegate.run { this@invalidFirstLaunchIfDestroy.invalidFirstLaunchIfDestroy() }
    }

    override fun MainActivity.onWindowFocusChangedByBoot(hasFocus: Boolean) {
        bootDelegate.run { this@onWindowFocusChangedByBoot.onWindowFocusChangedByBoot(hasFocus) }
    }

    private fun handleIntent(intent: Intent?) {
        // The first MainTab whose value equals the "tab" extra wins; with no match, or before
        // fragmentRef holds a fragment, the tab stays unchanged.
        val tab = MainTab.values()
            .firstOrNull { it.value == intent?.getStringExtra("tab") }
        if (tab != null) {
            fragmentRef.get()?.let { fragment ->
                fragment.run { switchBottomTab(tab) }
            }
        }
        intent?.getStringExtra("channel_id")?.let {
            // A sticky post keeps the latest event, so a subscriber that registers later still
            // receives this channel id.
            EventBus.getDefault().postSticky(SwitchCategoryEvent(it))
        }
    }

    private fun isDuplicateLaunch(): Boolean {
        // True only when the launch brought an existing task forward and this instance is not that
        // task's root activity.
        return (intent.flags and android.content.Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 && !isTaskRoot
    }
}
