package com.bytedance.buzzvideo.action

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.article.topbuzzvideo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig
import unnamed.detailFragment
import unnamed.waitFor

/** The detail page's like button: ActionApi sends the like to the action server, and a new detail page and the feed's rows loaded after show it liked. */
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
        reloaded.performClick()
        await { !ActionEndpoints.has("article", 6900000000000000002L, "digg") }
    }

    /** A like on the detail page of the story tab's first story shows on its row once the tab loads: liked, with the detail page's count. */
    @Test
    fun likeShowsOnTheFeedRowLoadedAfter() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val buttons = detailFragment(open(app, 6900000000000000032L) as FragmentActivity).binding.detailActionButtons
        buttons.likeButton.performClick()
        await { ActionEndpoints.has("article", 6900000000000000032L, "digg") }
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            assertTrue("the story tab's item", waitFor(15_000) { main.findViewById<View>(R.id.bottomTabItemStory) != null })
            main.findViewById<View>(R.id.bottomTabItemStory).performClick()
            assertTrue("the story row", waitFor(15_000) { main.findViewById<View>(R.id.feedImmersiveStoryItemLikeCountTv) != null })
            val row = main.findViewById<CheckedTextView>(R.id.feedImmersiveStoryItemLikeCountTv)
            assertEquals(true to buttons.likeCountButton.text.toString(), row.isChecked to row.text.toString())
        } finally {
            buttons.likeButton.performClick()
            await { !ActionEndpoints.has("article", 6900000000000000032L, "digg") }
        }
    }

    private fun open(app: Application, groupId: Long = 6900000000000000002L): Activity {
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://detail?group_id=$groupId", null)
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
