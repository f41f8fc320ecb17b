package com.bytedance.buzzvideo.action

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig
import unnamed.detailFragment

/** The detail page's like button: ActionApi sends the like to the action server, and a new detail page shows it liked. */
@RunWith(RobolectricTestRunner::class)
class LikeActionTest {

    @Test
    fun likeIsKeptAcrossReload() {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val liked = likeButton(open(app))
        assertFalse(liked.isChecked)
        liked.performClick()
        await { liked.isChecked }

        val reloaded = likeButton(open(app))
        assertTrue(reloaded.isChecked)
    }

    private fun open(app: Application): Activity {
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://detail?group_id=6900000000000000002", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        return Robolectric.buildActivity(DetailVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** The like button, once the page has bound the article. */
    private fun likeButton(activity: Activity) = detailFragment(activity as FragmentActivity).binding.detailActionButtons.likeButton

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
