package com.bytedance.buzzvideo.detail

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.comment.scrollToComment
import com.bytedance.buzzvideo.detail.impl.R
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.feed.impl.ui.immersive.fullscreen.ImmersiveFullscreenFeedActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.SettingsEndpoints
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.video.impl.layer.VideoLayerController
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.google.gson.JsonParser
import com.ss.android.article.topbuzzvideo.R as AppR
import com.ss.android.videoshop.context.VideoContext
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BDAccountDelegate
import unnamed.CommentActionHelper
import unnamed.CommentInputDialog
import unnamed.CommentListFullscreenDialogFragment
import unnamed.DefaultPanelItem
import unnamed.assertTweets
import unnamed.detailFragment
import unnamed.NetworkConfig
import unnamed.RecommendOverlayLayer
import unnamed.ResolutionUtilKt
import unnamed.SettingsManager
import unnamed.signIn
import unnamed.VideoGestureLayer
import unnamed.VideoLayerBindingBase
import unnamed.find
import unnamed.idle
import unnamed.waitFor

/** The detail page's video layers, its more panel (speed, picture quality, not interested) and its dislike button, on a playing video. */
@RunWith(RobolectricTestRunner::class)
class VideoLayersTest {

    private val groupId = 6900000000000000003L

    /** The speeds and resolution chosen are kept for the process: later tests open their videos afresh. */
    @After
    fun forgetChoices() {
        unnamed.PlayerStateStore.speeds.remove(groupId)
        // With the settings' speed option on, the chosen speed is the one all videos share.
        unnamed.PlayerStateStore.getSpeedLiveData().value = 1.0f
        unnamed.PlayerStateStore.groupResolutions.remove(groupId)
    }

    /** A speed chosen from the panel's double-speed item reaches the video already playing. */
    @Test
    fun chosenSpeedReachesPlayingVideo() {
        val activity = openDetail()
        val videoContext = VideoContext.P(activity)
        openPanelItem(activity, activity.getString(com.bytedance.buzzvideo.share.impl.R.string.video_double_speed_text))
        var speeds: View? = null
        waitFor {
            speeds = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
                .firstOrNull { find(it, "x1.5") != null }
            speeds != null
        }
        tap(find(speeds!!, "x1.5")!!)
        idle()
        assertTrue(videoContext.m0())
        val start = videoContext.currentPosition
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(start + 3_000, videoContext.currentPosition)
    }

    /** A definition chosen from the panel's picture quality item is the one the playing video switches to. */
    @Test
    fun chosenResolutionReachesPlayingVideo() {
        val activity = openDetail()
        openPanelItem(activity, activity.getString(com.bytedance.buzzvideo.share.impl.R.string.video_image_quality))
        var qualities: View? = null
        waitFor {
            qualities = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
                .firstOrNull { find(it, "360P") != null }
            qualities != null
        }
        tap(find(qualities!!, "360P")!!)
        idle()
        assertEquals("360P", ResolutionUtilKt.getResolutionLabel(VideoContext.P(activity).V().resolution))
    }

    /** Not interested from the more panel and the page's dislike button go to the action server, which keeps them for the next load: a new detail page shows the dislike. */
    @Test
    fun notInterestedAndDislikeAreKept() {
        loadSettings()
        val activity = openDetail()
        try {
            openPanelItem(activity, activity.getString(com.bytedance.buzzvideo.share.impl.R.string.share_no_interested))
            var sheet: View? = null
            waitFor {
                sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
                    .firstOrNull { find(it, "Not interested in this video") != null }
                sheet != null
            }
            tap(find(sheet!!, "Not interested in this video")!!)
            waitFor { ActionEndpoints.has("article", groupId, "dislike") }
            assertTrue("not interested kept", ActionEndpoints.has("article", groupId, "dislike"))

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
            idle()
            // The detail page's own dislike button.
            dislikeButton(activity).performClick()
            waitFor { ActionEndpoints.has("article", groupId, "bury") }
            assertTrue("dislike kept", ActionEndpoints.has("article", groupId, "bury"))

            // A new detail page shows the video disliked.
            val reloaded = dislikeButton(openDetail())
            assertTrue(waitFor { reloaded.isChecked })
        } finally {
            // The server's state is shared by the tests of the process: the item goes back to the feed.
            val push = URL(LocalServer.baseUrl() + NetworkConfig.apiPrefix + "action/push").openConnection() as HttpURLConnection
            push.requestMethod = "POST"
            push.doOutput = true
            push.outputStream.use { it.write("""{"actions":[{"action":"undislike","group_id":$groupId},{"action":"unbury","group_id":$groupId}]}""".toByteArray()) }
            push.inputStream.use { it.readBytes() }
        }
    }

    /**
     * At the end of the video the recommend overlay shows over it, holding the article's first related video, the share
     * icons (Twitter's tweets the video) and replay, which plays the video again under its controls.
     */
    @Test
    fun endShowsRecommendOverlay() {
        loadSettings()
        val activity = openDetail()
        val videoContext = VideoContext.P(activity)
        val overlay = videoContext.M().layerHostMediaLayout.layers.filterIsInstance<RecommendOverlayLayer>().first()
        assertFalse(overlay.layerView.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue("completed", videoContext.k0())
        assertTrue("overlay shown", overlay.layerView.visibility == View.VISIBLE)
        val recommended = overlay.model.videoEndRecommendVideo.value
        assertNotNull(recommended)
        // The first of the article's related videos, from the article server.
        assertEquals(6900000000000000001L, recommended!!.groupId)

        // With it, the share icons and replay after them: the Twitter icon tweets the video's title, replay plays it again.
        val icons = listOf(AppR.id.videoShareIcon1, AppR.id.videoShareIcon2, AppR.id.videoShareIcon3, AppR.id.videoShareIcon4)
        val twitter = overlay.layerView.findViewById<View>(icons[overlay.model.shareResources.value!!.indexOfFirst { it.shareChannel == DefaultPanelItem.TWITTER }])
        assertTrue("share icon shown", twitter.isShown)
        assertTweets(overlay.model.title) { twitter.performClick() }
        overlay.layerView.findViewById<View>(AppR.id.videoReplayIvAfterShareGroup).performClick()
        assertTrue("plays again", videoContext.m0() && !videoContext.k0())
        // The replay is a play start: the overlay goes, the controls come back, and the video plays on from its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue("plays from its start", videoContext.m0() && videoContext.currentPosition in 5_000..5_500)
        assertFalse("overlay gone", overlay.layerView.isShown)
        assertTrue("controls shown", controls(activity).second.seekBar.isShown)
    }

    /** Opened with a shared transition (as a short link opens it), the page plays its drag-down guide once the video ends. */
    @Test
    fun endShowsDragDownGuideAfterSharedTransition() {
        loadSettings()
        val shown = unnamed.PlayerStateStore.guideState.shownLiveData.value
        try {
            openDetail(sharedTransition = true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
            assertEquals("guide shown", true, unnamed.PlayerStateStore.guideState.shownLiveData.value)
        } finally {
            unnamed.PlayerStateStore.guideState.shownLiveData.value = shown
        }
    }

    /**
     * The controls over the playing video: forward seeks it 10 s on; the fullscreen button opens the fullscreen feed (the
     * detail page takes the player's fullscreen over), where the player's own fullscreen shows like, kept by the action
     * server, and comment, which opens the fullscreen comment list, whose comment written, signed in, is posted for the video and
     * shows in it, and a swipe along its left edge shows the brightness.
     */
    @Test
    fun controllerSeeksAndFullscreenShowsLikeAndComments() {
        val activity = openDetail()
        val videoContext = VideoContext.P(activity)
        val (controller, controls) = controls(activity)
        assertTrue("controls shown", controls.seekBar.isShown)
        val shown = controller.model!!.videoPlayPositionInMs.value!!
        controls.forwardButton.performClick()
        assertEquals(shown + 10_000, videoContext.currentPosition)
        idle()
        assertEquals(shown + 10_000, controls.seekBar.progress)

        FeedEndpoints.register(NetworkConfig.apiPrefix)
        controls.fullscreenButton.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ImmersiveFullscreenFeedActivity::class.java.name, intent?.component?.className)
        val page = Robolectric.buildActivity(ImmersiveFullscreenFeedActivity::class.java, intent).setup().get()
        assertTrue("the fullscreen feed plays", waitFor { VideoContext.P(page).m0() })
        val (pageController, pageControls) = controls(page)
        val model = pageController.model!!
        assertFalse(pageControls.commentButton.isShown)
        pageControls.fullscreenButton.performClick()
        idle()
        assertTrue("comment shown in fullscreen", pageControls.commentButton.isShown)
        // There a swipe up along the left edge turns the brightness up, and the gesture layer shows its level, full.
        val gestureView = VideoContext.P(page).M().layerHostMediaLayout.layers.filterIsInstance<VideoGestureLayer>().first().layerView
        val t = SystemClock.uptimeMillis()
        gestureView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30f, 300f, 0))
        gestureView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 30f, 100f, 0))
        idle()
        val level = gestureView.findViewById<ProgressBar>(AppR.id.videoLytVolumeOrBrightnessPb)
        assertTrue("brightness level shown", level.isShown && level.progress == 100)
        gestureView.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 30f, 100f, 0))
        idle()
        // So does a swipe that starts low in the layer, clear of its bottom edge.
        val low = gestureView.height - 40f
        gestureView.dispatchTouchEvent(MotionEvent.obtain(t + 500, t + 500, MotionEvent.ACTION_DOWN, 30f, low, 0))
        gestureView.dispatchTouchEvent(MotionEvent.obtain(t + 500, t + 520, MotionEvent.ACTION_MOVE, 30f, low - 100f, 0))
        idle()
        assertTrue("brightness level shown for a swipe from y $low", level.isShown)
        gestureView.dispatchTouchEvent(MotionEvent.obtain(t + 500, t + 540, MotionEvent.ACTION_UP, 30f, low - 100f, 0))
        pageControls.likeButton.performClick()
        assertTrue("like kept", waitFor { ActionEndpoints.has("article", model.groupId, "digg") && model.isLiked.get() })
        // Unliked again, so later tests find the server as before.
        pageControls.likeButton.performClick()
        assertTrue("like undone", waitFor { !ActionEndpoints.has("article", model.groupId, "digg") })
        pageControls.commentButton.performClick()
        assertTrue(waitFor { page.supportFragmentManager.fragments.any { it is CommentListFullscreenDialogFragment } })
        // It shows its close icon, and its input bar opens the comment write dialog.
        val comments = page.supportFragmentManager.fragments.filterIsInstance<CommentListFullscreenDialogFragment>().single()
        assertNotNull(comments.requireView().findViewById<ImageView>(AppR.id.commentDialogCloseBtn).drawable)
        tap(find(comments.requireView(), page.getString(AppR.string.write_comment))!!)
        assertTrue(waitFor { comments.childFragmentManager.findFragmentByTag("CommentInputDialog") != null })
        val note = "Fullscreen note: the final sprint was brutal"
        AccountEndpoints.register()
        signIn("ben@mail.example", "ben12345")
        val input = comments.childFragmentManager.findFragmentByTag("CommentInputDialog") as CommentInputDialog
        input.binding.commentWriteEt.setText(note)
        idle()
        input.binding.commentSendTv.performClick()
        assertTrue("written comment shown", waitFor { scrollToComment(comments.requireView(), note); find(comments.requireView(), note) != null })
        // Deleted again and signed out, so later tests find the server as before.
        val listed = URL(LocalServer.baseUrl() + NetworkConfig.apiPrefix + "comment_v2/comments?group_id=$groupId&count=100").readText()
        val written = JsonParser.parseString(listed).asJsonObject["data"].asJsonObject["items"].asJsonArray.single { it.asJsonObject["text"].asString == note }
        assertTrue(runBlocking { CommentActionHelper.deleteComment(written.asJsonObject["id"].asLong) })
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
        page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        idle()
    }

    /** The control layer over the video playing on this page, and its binding. */
    private fun controls(activity: FragmentActivity): Pair<VideoLayerController, VideoLayerBindingBase> {
        val controller = VideoContext.P(activity).M().layerHostMediaLayout.layers.filterIsInstance<VideoLayerController>().first()
        return controller to DataBindingUtil.getBinding<VideoLayerBindingBase>(controller.layerView)!!
    }

    /** The detail page's dislike button, once the page has bound the article. */
    private fun dislikeButton(activity: FragmentActivity) = detailFragment(activity).binding.detailActionButtons.dislikeButton

    private fun loadSettings() {
        LocalServer.start()
        SettingsEndpoints.register(NetworkConfig.apiPrefix)
        // The settings fetch runs once per process, and Robolectric keeps statics between test classes.
        (SettingsManager::class.java.getDeclaredField("sFetchStarted").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        val noInterest = ClaymoreServiceLoader.loadService(SettingApi::class.java).noInterestSetting
        waitFor { !noInterest.noInterestList?.actions.isNullOrEmpty() }
    }

    private fun openDetail(sharedTransition: Boolean = false): FragmentActivity {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        waitFor {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://detail?group_id=$groupId", null)
            opened
        }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity.apply { if (sharedTransition) putExtra("IS_HAVE_SHARED_TRANSITION", true) }
        val activity = Robolectric.buildActivity(DetailVideoActivity::class.java, intent).setup().get() as FragmentActivity
        waitFor { VideoContext.P(activity).m0() }
        assertTrue("the detail video plays", VideoContext.P(activity).m0())
        return activity
    }

    /** Opens the panel from the detail page's more button and taps the item with this label. */
    private fun openPanelItem(activity: FragmentActivity, label: String) {
        val panel = openPanel(activity)
        waitFor { find(panel, label) != null }
        tap(find(panel, label)!!)
        idle()
    }

    /** Opens the panel from the detail page's more button. */
    private fun openPanel(activity: FragmentActivity): View {
        activity.findViewById<View>(R.id.detailMoreBtn).performClick()
        var panel: View? = null
        waitFor {
            panel = (activity.supportFragmentManager.findFragmentByTag("SharePanel") as? DialogFragment)?.takeIf { it.isAdded }?.view
            panel != null
        }
        return panel!!
    }

    private fun tap(view: View) {
        var item = view
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
    }
}
