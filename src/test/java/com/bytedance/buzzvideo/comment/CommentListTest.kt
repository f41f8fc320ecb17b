package com.bytedance.buzzvideo.comment

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig
import unnamed.texts

/** The comment list of the detail page: its rows bind the comments the comment server gives for the video. */
@RunWith(RobolectricTestRunner::class)
class CommentListTest {

    @Test
    fun detailPageShowsTheVideosComments() {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://detail?group_id=6900000000000000003", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(DetailVideoActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        var texts = listOf<String>()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            scrollToComment(activity.window.decorView, "That last freeze was unreal")
            texts = texts(activity.window.decorView)
            if (texts.any { it.contains("That last freeze was unreal") }) break
            Thread.sleep(50)
        }
        println(texts)
        assertTrue(texts.toString(), texts.any { it.contains("That last freeze was unreal") })
    }
}
