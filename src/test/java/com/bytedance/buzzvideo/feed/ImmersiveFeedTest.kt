package com.bytedance.buzzvideo.feed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.feed.impl.ui.immersive.ImmersiveFeedVideoActivity
import com.bytedance.buzzvideo.feed.impl.ui.immersive.fullscreen.ImmersiveFullscreenFeedActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.buzzvideo.server.SettingsEndpoints
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.profile.impl.ui.profile.ProfileActivity
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import unnamed.CommentActionHelper
import unnamed.CommentInputDialog
import unnamed.ProfileFragment
import unnamed.detailFragment
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.layer.VideoLayerController
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.context.VideoContext
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.ss.android.article.topbuzzvideo.R
import unnamed.BDAccountDelegate
import unnamed.DefaultPanelItem
import unnamed.FullscreenVideoBinder
import unnamed.ImmersiveVideoDelegate
import unnamed.LineShareAction
import unnamed.ListAdapter
import unnamed.NetworkConfig
import unnamed.NotInterestedLayer
import unnamed.ReportLayer
import unnamed.SettingsManager
import unnamed.VideoBottomBarBinding
import unnamed.VideoLayerMoreBinding
import unnamed.label
import unnamed.VideoLayerBindingBase
import unnamed.VideoLayerMore
import unnamed.VideoLayerSpeed
import unnamed.VideoLayerTitle
import unnamed.assertTweets
import unnamed.find
import unnamed.idle
import unnamed.signIn
import unnamed.texts
import unnamed.waitFor

/** The two immersive links open their pages, which load their category's stream as a list of its rows (not its live card) and play its first video; a swipe pages to the next row, which plays. */
@RunWith(RobolectricTestRunner::class)
class ImmersiveFeedTest {

    /** The immersive page plays the stream's first video; its like view likes it (kept by the action server, shown checked) and a second tap takes the like back. */
    @Test
    fun immersiveLinkPlaysTheStreamsFirstVideo() {
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val activity = open("snssdk1131://topbuzz/immersive_video?source_category_name=13", ImmersiveFeedVideoActivity::class.java)
        val groupId = playedGroupId(activity)
        assertEquals(6900000000000000001L, groupId)
        assertTrue(texts(activity.window.decorView).contains("Sunrise over the harbour"))

        val like = activity.findViewById<CheckedTextView>(R.id.feedImmersiveVideoItemLikeCtv)
        like.performClick()
        assertTrue("like kept and shown", waitFor { ActionEndpoints.has("article", groupId, "digg") && like.isChecked })
        like.performClick()
        assertTrue("like taken back", waitFor { !ActionEndpoints.has("article", groupId, "digg") && !like.isChecked })
    }

    /** The row shows its author, Aiko; signed in as Ben, who follows her, its follow button shows it, unfollows her and follows her again, as the server keeps. */
    @Test
    fun immersiveRowFollowsItsAuthor() {
        LocalServer.start()
        AccountEndpoints.register()
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        signIn("ben@mail.example", "ben12345")
        val activity = open("snssdk1131://topbuzz/immersive_video?source_category_name=13", ImmersiveFeedVideoActivity::class.java)
        playedGroupId(activity)
        assertTrue(texts(activity.window.decorView).contains("Aiko"))
        val follow = activity.findViewById<CheckedTextView>(R.id.feedImmersiveVideoItemFollowBtn)
        assertTrue("followed", follow.isChecked)
        for (following in listOf(false, true)) {
            follow.performClick()
            assertTrue("following $following", waitFor { ActionEndpoints.has("user", 1001L, "follow") == following && follow.isChecked == following })
        }
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /** Signed in as Ben, Chika followed on her profile page: her row shows her followed; its follow button unfollows her. */
    @Test
    fun authorFollowedOnTheProfileShowsFollowedOnHerRow() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        signIn("ben@mail.example", "ben12345")
        val profilePage = openController("snssdk1131://user_profile?user_id=1003", ProfileActivity::class.java)
        val profile = profilePage.get().supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        waitFor { profile.viewModel.profile.value != null }
        profile.binding.titleBar.binding.followButton.performClick()
        assertTrue("followed", waitFor { ActionEndpoints.has("user", 1003L, "follow") })
        val activity = open("snssdk1131://topbuzz/immersive_video?source_category_name=13", ImmersiveFeedVideoActivity::class.java)
        playedGroupId(activity)
        val list = recyclerView(activity.window.decorView)!!
        var follow: CheckedTextView? = null
        assertTrue("Chika's row", waitFor { list.scrollToPosition(2); follow = list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById(R.id.feedImmersiveVideoItemFollowBtn); follow != null })
        assertTrue("shown followed", follow!!.isChecked && follow!!.text.toString() == list.context.getString(R.string.subscribe_following))
        follow!!.performClick()
        // The profile page shows the unfollow once the request's answer comes (after the server keeps it): waited
        // for here, so that it comes in this test and not in the next one's setup.
        assertTrue("unfollowed", waitFor { !ActionEndpoints.has("user", 1003L, "follow") && !follow!!.isChecked && profile.viewModel.profile.value?.isFollowing == 0 })
        // The profile page's listeners live while it does (it would rebind on the next tests' follows).
        profilePage.destroy()
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /** Signed in as Ben, a comment written on a video's detail page counts on its row: the immersive page opened again shows one comment more. */
    @Test
    fun commentWrittenOnTheDetailPageCountsOnTheRow() {
        LocalServer.start()
        AccountEndpoints.register()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        signIn("ben@mail.example", "ben12345")
        fun count(): Int {
            val activity = open("snssdk1131://topbuzz/immersive_video?source_category_name=13", ImmersiveFeedVideoActivity::class.java)
            playedGroupId(activity)
            val title = activity.findViewById<View>(R.id.feedImmersiveVideoTitleTv)
            val bar = title.parent as ViewGroup
            return (bar.getChildAt(bar.indexOfChild(title) + 1) as TextView).text.toString().toInt()
        }
        val before = count()
        val detail = detailFragment(open("snssdk1131://detail?group_id=6900000000000000001", DetailVideoActivity::class.java))
        detail.binding.detailBottomBar.commentInputText.performClick()
        idle()
        val dialog = detail.childFragmentManager.findFragmentByTag("CommentInputDialog") as CommentInputDialog
        dialog.binding.commentWriteEt.setText("Lovely light")
        idle()
        dialog.binding.commentSendTv.performClick()
        fun written() = JsonParser.parseString(URL(LocalServer.baseUrl() + NetworkConfig.apiPrefix + "comment_v2/comments?group_id=6900000000000000001&count=100").readText())
            .asJsonObject["data"].asJsonObject["items"].asJsonArray.firstOrNull { it.asJsonObject["text"].asString == "Lovely light" }
        assertTrue("posted", waitFor { written() != null })
        try {
            assertEquals(before + 1, count())
        } finally {
            assertTrue(runBlocking { CommentActionHelper.deleteComment(written()!!.asJsonObject["id"].asLong) })
            BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
            waitFor { !BDAccountDelegate.instance(null).isLogin() }
        }
    }

    /** Signed in as Aiko, her own row offers no follow button. */
    @Test
    fun immersiveOwnRowShowsNoFollowButton() {
        LocalServer.start()
        AccountEndpoints.register()
        signIn("aiko@mail.example", "aiko1234")
        val activity = open("snssdk1131://topbuzz/immersive_video?source_category_name=13", ImmersiveFeedVideoActivity::class.java)
        playedGroupId(activity)
        assertTrue(waitFor { activity.findViewById<View>(R.id.feedImmersiveVideoItemFollowBtn).visibility == View.GONE })
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /** The row's more button opens the share panel; its share bar, shown 5 s after the row plays, shares to LINE with its button. */
    @Test
    fun immersiveRowMoreAndShareButtons() {
        val activity = open("snssdk1131://topbuzz/immersive_video?source_category_name=13", ImmersiveFeedVideoActivity::class.java) as FragmentActivity
        playedGroupId(activity)
        activity.findViewById<View>(R.id.feedImmersiveVideoItemMoreIv).performClick()
        val panel = { activity.supportFragmentManager.findFragmentByTag("SharePanel") as? DialogFragment }
        assertTrue("the panel", waitFor { panel()?.isAdded == true })
        panel()!!.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val share = activity.findViewById<View>(R.id.feedImmersiveVideoItemShareBtn)
        assertTrue(share.isShown)
        val packages = shadowOf(activity.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = LineShareAction.PACKAGE_NAME })
        try {
            share.performClick()
            var sent: Intent? = null
            assertTrue(waitFor { sent = shadowOf(activity.application).nextStartedActivity ?: sent; sent?.action == Intent.ACTION_SEND })
            assertEquals(LineShareAction.PACKAGE_NAME, sent!!.`package`)
        } finally {
            packages.removePackage(LineShareAction.PACKAGE_NAME)
        }
    }

    /** The fullscreen page lists the stream's videos (not its live card) a page each; the first plays, and a swipe up to the second plays that one. */
    @Test
    fun fullscreenLinkPlaysTheStreamsFirstVideo() {
        val activity = open("snssdk1131://immersive_fullscreen_video?source_category_name=21", ImmersiveFullscreenFeedActivity::class.java)
        assertEquals(6900000000000000026L, playedGroupId(activity))
        val list = recyclerView(activity.window.decorView)!!
        assertEquals((26L..31L).map { 6900000000000000000L + it },
            (list.adapter as ListAdapter).items.map { (it as FullscreenVideoBinder.FullscreenVideoItem).groupId })
        swipeUp(list)
        val videoContext = VideoContext.P(activity)
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); (videoContext.playEntity.tag as VideoContract.IVideoModel).groupId == 6900000000000000027L })
        assertTrue(videoContext.m0())
    }

    /** On the entertainment channel, whose stream holds a live card, the immersive page lists the stream's videos (not the card) and plays the first. */
    @Test
    fun immersiveLinkSkipsTheLiveCard() {
        val activity = open("snssdk1131://topbuzz/immersive_video?source_category_name=21", ImmersiveFeedVideoActivity::class.java)
        assertEquals(6900000000000000026L, playedGroupId(activity))
        assertEquals((26L..31L).map { 6900000000000000000L + it },
            (recyclerView(activity.window.decorView)!!.adapter as ListAdapter).items.map { (it as ImmersiveVideoDelegate.ImmersiveVideoItem).groupId })
    }

    /** In the immersive feed a swipe up moves one row (not many), which then plays. */
    @Test
    fun immersiveSwipePlaysTheNextRow() {
        val activity = open("snssdk1131://topbuzz/immersive_video?source_category_name=13", ImmersiveFeedVideoActivity::class.java)
        playedGroupId(activity)
        val list = recyclerView(activity.window.decorView)!!
        swipeUp(list)
        val videoContext = VideoContext.P(activity)
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); (videoContext.playEntity?.tag as? VideoContract.IVideoModel)?.groupId == 6900000000000000002L })
        assertEquals(1, (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
        assertTrue(videoContext.m0())
    }

    /** The row's controller turns its player to fullscreen, where the title bar shows its back button, which turns it back (the controller too). */
    @Test
    fun fullscreenBackButtonTurnsThePlayerBack() {
        val activity = open("snssdk1131://topbuzz/immersive_video?source_category_name=13", ImmersiveFeedVideoActivity::class.java)
        playedGroupId(activity)
        val videoContext = VideoContext.P(activity)
        val layers = videoContext.M().layerHostMediaLayout.layers
        val back = layers.filterIsInstance<VideoLayerTitle>().first().layerView.findViewById<View>(R.id.videoLytBackIv)
        assertFalse(back.isShown)
        val fullscreen = DataBindingUtil.getBinding<VideoLayerBindingBase>(layers.filterIsInstance<VideoLayerController>().first().layerView)!!.fullscreenButton
        fullscreen.performClick()
        idle()
        assertTrue("back shown in fullscreen", videoContext.d0() && back.isShown)
        back.performClick()
        idle()
        assertTrue("back from fullscreen", !videoContext.d0() && !back.isShown && !fullscreen.isSelected)
    }

    /** The row's controller speed button opens the speed panel over the playing video; its 1.5x speeds the video up and closes it. */
    @Test
    fun controllerSpeedButtonOpensTheSpeedPanel() {
        val activity = open("snssdk1131://topbuzz/immersive_video?source_category_name=13", ImmersiveFeedVideoActivity::class.java)
        playedGroupId(activity)
        val videoContext = VideoContext.P(activity)
        val layers = videoContext.M().layerHostMediaLayout.layers
        DataBindingUtil.getBinding<VideoLayerBindingBase>(layers.filterIsInstance<VideoLayerController>().first().layerView)!!.speedText.performClick()
        idle()
        val panel = layers.filterIsInstance<VideoLayerSpeed>().first().layerView
        val fast = find(panel, "1.5x")
        assertTrue("1.5x offered: " + texts(panel), panel.isShown && fast != null)
        fast!!.performClick()
        val start = videoContext.currentPosition
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(start + 3_000, videoContext.currentPosition)
        assertFalse("panel closed", panel.isShown)
        // The speed is the one all videos share for the process (the settings' speed option is on): taken back.
        unnamed.PlayerStateStore.getSpeedLiveData().value = 1.0f
        unnamed.PlayerStateStore.speeds.clear()
    }

    /** A short drag up that lets go at speed, as a swipe. */
    private fun swipeUp(list: RecyclerView) {
        val start = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            val y = listOf(400f, 350f, 200f, 200f)[i]
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, 100f, y, 0))
        }
    }

    private fun recyclerView(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { recyclerView(group.getChildAt(it)) } }

    /** On the fullscreen feed, the title bar's more button opens the more layer over the playing video, its favor button labelled; its x1.5 speeds the video up; its resolution header is titled. */
    @Test
    fun titleMoreButtonOpensTheMoreLayer() {
        val activity = open("snssdk1131://immersive_fullscreen_video?source_category_name=21", ImmersiveFullscreenFeedActivity::class.java)
        playedGroupId(activity)
        val layers = VideoContext.P(activity).M().layerHostMediaLayout.layers
        val more = layers.filterIsInstance<VideoLayerMore>().first()
        assertTrue(more.layerView?.visibility != View.VISIBLE)
        layers.filterIsInstance<VideoLayerTitle>().first().layerView.findViewById<View>(R.id.videoLytMoreBtn).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, more.layerView.visibility)
        // Each of its four action buttons has its word under it, the favor button's as its share panel item's.
        assertEquals(activity.getString(R.string.share_favorite), more.layerView.findViewById<TextView>(R.id.videoLytLikeTv).text.toString())
        find(more.layerView, "x1.5")!!.performClick()
        val videoContext = VideoContext.P(activity)
        val start = videoContext.currentPosition
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(start + 3_000, videoContext.currentPosition)
        // The speed is the one all videos share for the process (the settings' speed option is on): taken back.
        unnamed.PlayerStateStore.getSpeedLiveData().value = 1.0f
        unnamed.PlayerStateStore.speeds.clear()
        assertEquals(activity.getString(R.string.video_image_quality), more.layerView.findViewById<TextView>(R.id.videoLayerMoreResolutionTv).text.toString())
    }

    /**
     * Signed in as Ben, on the fullscreen feed the more layer's favourite button favours the playing video (kept by the
     * action server, shown checked) and a second tap takes it back (server and button); its dislike button buries it
     * and a second tap takes that back the same way.
     */
    @Test
    fun moreLayerFavouriteAndDislikeAreShownAndTakenBack() {
        LocalServer.start()
        AccountEndpoints.register()
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        signIn("ben@mail.example", "ben12345")
        var groupId = 0L
        try {
            val activity = open("snssdk1131://immersive_fullscreen_video?source_category_name=21", ImmersiveFullscreenFeedActivity::class.java)
            groupId = playedGroupId(activity)
            val buttons = openMoreLayer(activity)
            val favour = buttons.shareButton
            val dislike = buttons.likeButton
            assertFalse(favour.isChecked || dislike.isChecked)
            for (favoured in listOf(true, false)) {
                favour.performClick()
                assertTrue("favoured $favoured", waitFor { ActionEndpoints.has("article", groupId, "favor") == favoured && favour.isChecked == favoured })
            }
            for (disliked in listOf(true, false)) {
                dislike.performClick()
                assertTrue("disliked $disliked", waitFor { ActionEndpoints.has("article", groupId, "bury") == disliked && dislike.isChecked == disliked })
            }
        } finally {
            push("""{"actions":[{"action":"unfavor","group_id":$groupId},{"action":"unbury","group_id":$groupId}]}""")
            BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
            waitFor { !BDAccountDelegate.instance(null).isLogin() }
        }
    }

    /**
     * On the fullscreen feed the more layer's not-interested button opens the not-interested layer with the settings'
     * reasons; a reason picked there reaches the action server, and the video leaves the list, the next one playing.
     */
    @Test
    fun moreLayerNotInterestedOpensItsLayer() {
        loadSettings()
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val activity = open("snssdk1131://immersive_fullscreen_video?source_category_name=21", ImmersiveFullscreenFeedActivity::class.java)
        val groupId = playedGroupId(activity)
        try {
            val layers = VideoContext.P(activity).M().layerHostMediaLayout.layers
            openMoreLayer(activity).commentIcon.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val layer = layers.filterIsInstance<NotInterestedLayer>().first().view
            assertTrue("the not-interested layer", layer.isShown)
            assertFalse("the more layer closed", layers.filterIsInstance<VideoLayerMore>().first().layerView.isShown)
            tap(find(layer, "Not interested in this video")!!)
            assertTrue("not interested kept", waitFor { ActionEndpoints.has("article", groupId, "dislike") })
            val list = recyclerView(activity.window.decorView)!!
            assertTrue("the video left the list", waitFor { (list.adapter as ListAdapter).items.none { (it as FullscreenVideoBinder.FullscreenVideoItem).groupId == groupId } })
            val videoContext = VideoContext.P(activity)
            assertTrue("the next plays", waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); (videoContext.playEntity.tag as VideoContract.IVideoModel).groupId == groupId + 1 && videoContext.m0() })
        } finally {
            // The server's state is shared by the tests of the process: the item goes back to the feed.
            push("""{"actions":[{"action":"undislike","group_id":$groupId}]}""")
        }
    }

    /**
     * On the fullscreen feed the more layer's report button opens the report layer with the settings' report reasons;
     * one picked there reaches the report server, the report's toast shows, and the video leaves the list, the next one playing.
     */
    @Test
    fun moreLayerReportOpensItsLayer() {
        loadSettings()
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val activity = open("snssdk1131://immersive_fullscreen_video?source_category_name=21", ImmersiveFullscreenFeedActivity::class.java)
        val groupId = playedGroupId(activity)
        val layers = VideoContext.P(activity).M().layerHostMediaLayout.layers
        openMoreLayer(activity).moreIcon.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val layer = layers.filterIsInstance<ReportLayer>().first().layerView
        assertTrue("the report layer", layer.isShown)
        assertFalse("the more layer closed", layers.filterIsInstance<VideoLayerMore>().first().layerView.isShown)
        val before = ActionEndpoints.reportCount("article", groupId)
        tap(find(layer, "Violence")!!)
        assertTrue("reported", waitFor { ActionEndpoints.reportCount("article", groupId) == before + 1 })
        assertTrue("its toast", waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.toast_report_ok) })
        assertFalse("the layer closed", layer.isShown)
        val list = recyclerView(activity.window.decorView)!!
        assertTrue("the video left the list", waitFor { (list.adapter as ListAdapter).items.none { (it as FullscreenVideoBinder.FullscreenVideoItem).groupId == groupId } })
        val videoContext = VideoContext.P(activity)
        assertTrue("the next plays", waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); (videoContext.playEntity.tag as VideoContract.IVideoModel).groupId == groupId + 1 && videoContext.m0() })
    }

    /**
     * On the fullscreen feed, back with the more layer shown, or the not-interested or report layer opened from it, closes
     * that panel and the video plays on; back with none shown closes the page.
     */
    @Test
    fun backClosesAShownPanelBeforeThePage() {
        loadSettings()
        val activity = open("snssdk1131://immersive_fullscreen_video?source_category_name=21", ImmersiveFullscreenFeedActivity::class.java)
        playedGroupId(activity)
        val videoContext = VideoContext.P(activity)
        val layers = videoContext.M().layerHostMediaLayout.layers
        fun shown() = layers.filterIsInstance<VideoLayerMore>().any { it.layerView?.isShown == true } ||
            layers.filterIsInstance<NotInterestedLayer>().any { it.view?.isShown == true } || layers.filterIsInstance<ReportLayer>().any { it.layerView?.isShown == true }
        fun back() {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            // The page takes one press in 500 ms, counted by the coroutines' own clock, not the looper's.
            Thread.sleep(600)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
        for (panel in listOf<(VideoBottomBarBinding) -> Unit>({}, { it.commentIcon.performClick() }, { it.moreIcon.performClick() })) {
            panel(openMoreLayer(activity))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertTrue(shown())
            back()
            assertFalse("the page stays", activity.isFinishing)
            assertFalse("the panel closed", shown())
            assertTrue("the video plays on", videoContext.m0())
        }
        back()
        assertTrue("the page goes", activity.isFinishing)
    }

    /** The title bar's more button opens the more layer alone (not the not-interested or report layers over it); its action buttons. */
    private fun openMoreLayer(activity: Activity): VideoBottomBarBinding {
        val layers = VideoContext.P(activity).M().layerHostMediaLayout.layers
        layers.filterIsInstance<VideoLayerTitle>().first().layerView.findViewById<View>(R.id.videoLytMoreBtn).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val more = layers.filterIsInstance<VideoLayerMore>().first().layerView
        assertTrue("the more layer", more.isShown)
        assertTrue("the more layer alone", layers.filterIsInstance<NotInterestedLayer>().none { it.view?.isShown == true } && layers.filterIsInstance<ReportLayer>().none { it.layerView?.isShown == true })
        return DataBindingUtil.getBinding<VideoLayerMoreBinding>(more)!!.innerButtons
    }

    /** Loads the settings server's settings (the not-interested reasons and the report reasons) before the page comes. */
    private fun loadSettings() {
        LocalServer.start()
        SettingsEndpoints.register(NetworkConfig.apiPrefix)
        // The settings fetch runs once per process, and Robolectric keeps statics between test classes.
        (SettingsManager::class.java.getDeclaredField("sFetchStarted").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        val settings = ClaymoreServiceLoader.loadService(SettingApi::class.java)
        assertTrue(waitFor { !settings.noInterestSetting.noInterestList?.actions.isNullOrEmpty() && settings.reportSetting.getReportOptions().orEmpty().any { it.label() == "Violence" } })
    }

    private fun push(actions: String) {
        val push = URL(LocalServer.baseUrl() + NetworkConfig.apiPrefix + "action/push").openConnection() as HttpURLConnection
        push.requestMethod = "POST"
        push.doOutput = true
        push.outputStream.use { it.write(actions.toByteArray()) }
        push.inputStream.use { it.readBytes() }
    }

    private fun tap(view: View) {
        var item = view
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
    }

    /** On the fullscreen feed, the title bar shows the video's title, its Twitter icon tweets the video's title, its navigation button hides the bar, and back closes the page. */
    @Test
    fun titleBarSharesNavigatesAndGoesBack() {
        val activity = open("snssdk1131://immersive_fullscreen_video?source_category_name=21", ImmersiveFullscreenFeedActivity::class.java)
        playedGroupId(activity)
        val model = VideoContext.P(activity).playEntity.tag as VideoContract.IVideoModel
        val title = VideoContext.P(activity).M().layerHostMediaLayout.layers.filterIsInstance<VideoLayerTitle>().first().layerView
        assertEquals(model.title, title.findViewById<TextView>(R.id.videoLytTitleTv).text.toString())
        val social = title.findViewById<ViewGroup>(R.id.videoSocialActionGroup)
        assertTweets(model.title) { social.getChildAt(model.shareResources.value!!.indexOfFirst { it.shareChannel == DefaultPanelItem.TWITTER }).performClick() }
        assertTrue(title.isShown)
        title.findViewById<View>(R.id.videoLytShareIv).performClick()
        assertTrue("navigation hides the bar", !title.isShown)
        title.findViewById<View>(R.id.videoLytBackIv).performClick()
        assertTrue("back closes the page", activity.isFinishing)
    }

    private fun <T : Activity> open(link: String, page: Class<T>): T = openController(link, page).get()

    private fun <T : Activity> openController(link: String, page: Class<T>): ActivityController<T> {
        LocalServer.start()
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, link, null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(page.name, intent.component?.className)
        return Robolectric.buildActivity(page, intent).setup()
    }

    private fun playedGroupId(activity: Activity): Long {
        val videoContext = VideoContext.P(activity)
        val deadline = System.currentTimeMillis() + 10_000
        while (!videoContext.m0() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("the page plays", videoContext.m0())
        return (videoContext.playEntity.tag as VideoContract.IVideoModel).groupId
    }
}
