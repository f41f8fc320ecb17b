package com.bytedance.buzzvideo.feed

import android.app.Application
import android.view.View
import android.widget.CheckedTextView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ss.android.article.topbuzzvideo.R
import com.ss.android.videoshop.context.VideoContext
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.NetworkConfig
import unnamed.StoryForeplayLayer
import unnamed.texts
import unnamed.waitFor

/**
 * The story tab from the app's start: a tap on its bottom item shows the feed of the stories tab's category (350) as story
 * rows and plays its first story (Ben's "Rooftop guitar") with the story layers; the row's like likes it (kept by the
 * action server, shown checked) and a second tap takes the like back.
 */
@RunWith(RobolectricTestRunner::class)
class StoryTabTest {

    @Test
    fun storyTabShowsAndPlaysItsCategorysFeed() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.mainBottomTabNav)
        assertTrue("the story tab's item", waitFor(15_000) { main.findViewById<View>(R.id.bottomTabItemStory) != null })
        main.findViewById<View>(R.id.bottomTabItemStory).performClick()
        assertTrue(nav.menu.findItem(R.id.bottomTabItemStory).isChecked)
        val videoContext = VideoContext.P(main)
        assertTrue("the category's first video plays", waitFor(15_000) {
            videoContext.m0() && (videoContext.playEntity?.tag as? VideoContract.IVideoModel)?.groupId == 6900000000000000032L
        })
        assertTrue("the story layers", videoContext.M().layerHostMediaLayout.layers.any { it is StoryForeplayLayer })
        // Its story row shows, with its author, and its like works.
        assertTrue(texts(main.window.decorView).toString(), "Ben" in texts(main.window.decorView))
        val like = main.findViewById<CheckedTextView>(R.id.feedImmersiveStoryItemLikeCountTv)
        like.performClick()
        assertTrue("like kept and shown", waitFor { ActionEndpoints.has("article", 6900000000000000032L, "digg") && like.isChecked })
        like.performClick()
        assertTrue("like taken back", waitFor { !ActionEndpoints.has("article", 6900000000000000032L, "digg") && !like.isChecked })
    }
}
