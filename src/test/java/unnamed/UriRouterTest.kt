package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.router.impl.ui.RouteActivity
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.buzzvideo.server.ShortLinkEndpoints
import com.bytedance.buzzvideo.setting.impl.ui.setting.SettingActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.router.SmartRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Links of the app's scheme open the activity of their route; a link with no route opens nothing; a short link opens its
 * full link's page; the resource of the link that cold-starts the app goes with the feed's requests. */
@RunWith(RobolectricTestRunner::class)
class UriRouterTest {

    @Test
    fun settingLinkOpensSettingActivity() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // SmartRouterInitTask sets the router up on a background thread of the application's start.
        val deadline = System.currentTimeMillis() + 10_000
        while (SmartRouter.buildRoute(app, "snssdk1131://topbuzz/setting").buildIntent() == null
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val router = ClaymoreServiceLoader.loadService(RouterApi::class.java)

        assertTrue(router.handleUri(app, "snssdk1131://topbuzz/setting"))
        assertEquals(SettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        assertFalse(router.handleUri(app, "snssdk1131://topbuzz/no_such_page"))
        assertNull(shadowOf(app).nextStartedActivity)

        // A link from outside lands on RouteActivity, which opens it the same way.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("snssdk1131://topbuzz/setting")).setPackage(app.packageName)
        assertEquals(RouteActivity::class.java.name,
            app.packageManager.queryIntentActivities(link, 0).single().activityInfo.name)
        val route = Robolectric.buildActivity(RouteActivity::class.java, link).create().get()
        assertEquals(SettingActivity::class.java.name, shadowOf(route).nextStartedActivity.component!!.className)
    }

    @Test
    fun shortLinkOpensTheDetailOfItsFullLink() {
        LocalServer.start()
        ShortLinkEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        waitFor { SmartRouter.buildRoute(app, "snssdk1131://detail").buildIntent() != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://share.videoapp.example/a1B2c3"))
        val route = Robolectric.buildActivity(RouteActivity::class.java, link).create().get()

        // RouteActivity asks the short-link server for the full link and opens the article it names.
        waitFor { shadowOf(route).peekNextStartedActivity() != null }
        val detail = shadowOf(route).nextStartedActivity
        assertEquals(DetailVideoActivity::class.java.name, detail.component!!.className)
        assertEquals(6812345678901234567L, detail.getLongExtra("group_id", 0))
    }

    @Test
    fun coldBootLinksResourceGoesWithTheFeedRequest() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        val streams = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
        LocalServer.register(NetworkConfig.apiPrefix + "stream") { call -> streams.add(call.query); "{\"message\":\"success\",\"data\":[]}" }
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            waitFor { SmartRouter.buildRoute(app, "snssdk1131://main").buildIntent() != null }
            // The app cold-starts from a link that names a resource; the feed's requests carry it (ColdBootApi).
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("snssdk1131://main?id=301&type=sticker&name=summer"))
            val route = Robolectric.buildActivity(RouteActivity::class.java, link).create().get()
            Robolectric.buildActivity(MainActivity::class.java, shadowOf(route).nextStartedActivity).setup()
            waitFor { streams.isNotEmpty() }
            assertEquals("301", streams.first()["resource_id"])
            assertEquals("sticker", streams.first()["resource_type"])
        } finally {
            FeedEndpoints.register(NetworkConfig.apiPrefix)
        }
    }
}
