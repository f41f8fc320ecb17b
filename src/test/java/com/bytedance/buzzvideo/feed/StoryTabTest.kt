package com.bytedance.buzzvideo.feed

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.request.SingleRequest
import com.bumptech.glide.request.ThumbnailRequestCoordinator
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
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CategoryFeedFragment
import unnamed.ImmersiveStoryBinder
import unnamed.NetworkConfig
import unnamed.StoryForeplayLayer
import unnamed.VideoItemBindingBase
import unnamed.texts
import unnamed.waitFor

/**
 * The story tab from the app's start: a tap on its bottom item shows the feed of the stories tab's category (350) as story
 * rows and plays its first story (Ben's "Rooftop guitar") with the story layers, looping; the row's like likes it (kept by the
 * action server, shown checked) and a second tap takes the like back; paged on, each story shows its own cover.
 */
@RunWith(RobolectricTestRunner::class)
class StoryTabTest {

    @Test
    fun storyTabShowsAndPlaysItsCategorysFeed() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        // The home feed's pages held back until the story plays, as on a slow network.
        val storyPlays = CountDownLatch(1)
        val stream = FeedEndpoints::class.java.getDeclaredMethod("stream", LocalServer.Call::class.java).apply { isAccessible = true }
        LocalServer.register(NetworkConfig.apiPrefix + "stream") { call ->
            if (call.query["category"] != "350") storyPlays.await(20, TimeUnit.SECONDS)
            stream.invoke(null, call) as String
        }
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
        // The home feed, filled in its hidden tab, leaves the story playing; a story loops: past its end (17 s) it plays on.
        storyPlays.countDown()
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        assertTrue("the home feed", waitFor { fragments(main.supportFragmentManager).filterIsInstance<CategoryFeedFragment>().any { it.viewModel.adapter.items.isNotEmpty() } })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(18))
        assertTrue("the story loops", videoContext.m0() && (videoContext.playEntity?.tag as? VideoContract.IVideoModel)?.groupId == 6900000000000000032L)
        // Its story row shows, with its author, and its like works.
        assertTrue(texts(main.window.decorView).toString(), "Ben" in texts(main.window.decorView))
        val like = main.findViewById<CheckedTextView>(R.id.feedImmersiveStoryItemLikeCountTv)
        like.performClick()
        assertTrue("like kept and shown", waitFor { ActionEndpoints.has("article", 6900000000000000032L, "digg") && like.isChecked })
        like.performClick()
        assertTrue("like taken back", waitFor { !ActionEndpoints.has("article", 6900000000000000032L, "digg") && !like.isChecked })
        // Paged on story by story, each story's fore-play layer shows its own cover, also on a row the list reuses.
        val list = recyclerView(main.window.decorView)!!
        for (groupId in 6900000000000000033L..6900000000000000037L) {
            swipeUp(list)
            assertTrue("story $groupId plays", waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); (videoContext.playEntity?.tag as? VideoContract.IVideoModel)?.groupId == groupId })
            val model = videoContext.playEntity.tag as VideoContract.IVideoModel
            val layer = videoContext.M().layerHostMediaLayout.layers.filterIsInstance<StoryForeplayLayer>().single()
            val cover = DataBindingUtil.getBinding<VideoItemBindingBase>(layer.layerView)!!.layerImage
            assertTrue("story $groupId's cover", waitFor { loadedUrl(cover) == model.coverUrl })
        }
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    /** A short drag up that lets go at speed, as a swipe. */
    private fun swipeUp(list: RecyclerView) {
        val start = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            val y = listOf(400f, 350f, 200f, 200f)[i]
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, 100f, y, 0))
        }
    }

    /** The story rows' list. */
    private fun recyclerView(view: View): RecyclerView? = (view as? RecyclerView)?.takeIf { it.childCount > 0 && it.getChildViewHolder(it.getChildAt(0)) is ImmersiveStoryBinder.StoryViewHolder }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { recyclerView(group.getChildAt(it)) } }

    /** The url that the image's Glide request loads (its full request's, not its thumbnail's). */
    private fun loadedUrl(image: ImageView): Any? {
        var request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        if (request is ThumbnailRequestCoordinator) {
            request = ThumbnailRequestCoordinator::class.java.getDeclaredField("full").apply { isAccessible = true }.get(request)
        }
        return (request as? SingleRequest<*>)?.let { SingleRequest::class.java.getDeclaredField("model").apply { isAccessible = true }.get(it) }
    }
}
