/*
 * Opens the comment_detail route for one comment and checks that CommentDetailActivity shows three
 * expected texts from the local comment endpoints. The route is retried until handleUri accepts
 * it, and the activity is built from the intent it recorded. The window's texts are then polled
 * while the main looper is driven.
 */
package com.bytedance.buzzvideo.comment

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.comment.impl.ui.detail.CommentDetailActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig
import unnamed.texts

/** //comment_detail opens a comment's detail: the comment and its replies from the comment server. */
@RunWith(RobolectricTestRunner::class)
class CommentDetailTest {

    @Test
    fun commentDetailRouteShowsTheCommentAndItsReplies() {
        LocalServer.start()
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        // Retries every 50 ms until handleUri returns true or 10 seconds pass.
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app,
                "snssdk1131://comment_detail?comment_id=7101&group_id=6900000000000000001&item_id=6900000000000000001", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        // Confirms the route maps to CommentDetailActivity before building that activity from the
        // same intent.
        assertEquals(CommentDetailActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        var texts = listOf<String>()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = texts(activity.window.decorView)
            // Only this one text ends the wait early. The other two are asserted right after, so
            // they must already be on screen by the time this one appears.
            if (texts.any { it.contains("Golden hour by the harbour") }) break
            Thread.sleep(50)
        }
        // Prints the last texts seen, so a failed run shows what was rendered.
        println(texts)
        // Matches use contains, so each expected text may be part of a longer line on screen.
        assertTrue(texts.toString(), texts.any { it.contains("The light at the end is beautiful") })
        assertTrue(texts.toString(), texts.any { it.contains("Golden hour by the harbour") })
        assertTrue(texts.toString(), texts.any { it.contains("Agreed, lovely colours") })
    }
}
