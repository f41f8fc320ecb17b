package com.bytedance.buzzvideo.ad

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.ad.impl.browser.AdWebViewActivity
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AdEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.LogEndpoints
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CategoryFeedFragment
import unnamed.LargeImageAdBinder
import unnamed.NetworkConfig
import unnamed.find
import unnamed.idle
import unnamed.texts
import unnamed.waitFor

/**
 * The detail page's ad slot: the article comes with an in-house ad from the ad server, which the slot
 * shows through FeedApi.createAdView (a large-image ad); a tap on its title opens its landing page in
 * the ad browser. The home feed's first page carries the ad server's in-house ad, which the feed shows as its ad item.
 */
@RunWith(RobolectricTestRunner::class)
class DetailAdTest {

    @Test
    fun detailPageShowsTheInHouseAdAndOpensItsLink() {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        AdEndpoints.register(NetworkConfig.apiPrefix)
        LogEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        waitFor {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://detail?group_id=6900000000000000003", null)
            opened
        }
        assertTrue(opened)
        val activity = Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val title = "Learn a language in 10 minutes a day"
        waitFor { find(activity.window.decorView, title) != null }
        val titleView = find(activity.window.decorView, title)
        assertNotNull(texts(activity.window.decorView).toString(), titleView)

        titleView!!.performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AdWebViewActivity::class.java.name, intent?.component?.className)
        assertEquals(LocalServer.baseUrl() + "/ad/page/start/", intent.getStringExtra("url"))
        activity.finish()
    }

    @Test
    fun homeFeedShowsTheInHouseAd() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        AdEndpoints.register(NetworkConfig.apiPrefix)
        LogEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

        // The home feed's page carries an ad cell, which the feed makes into its ad item (AdTypeUtil.createFeedBinder).
        var ad: LargeImageAdBinder.LargeImageAdItem? = null
        waitFor(15_000) {
            ad = fragments(main.supportFragmentManager).filterIsInstance<CategoryFeedFragment>().firstOrNull { it.isResumed }
                ?.viewModel?.adapter?.items.orEmpty().filterIsInstance<LargeImageAdBinder.LargeImageAdItem>().firstOrNull()
            ad != null
        }
        assertEquals("Trail shoes, 30% off this week", ad?.bean?.adData?.title)
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }
}
