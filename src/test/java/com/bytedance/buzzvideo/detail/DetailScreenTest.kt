package com.bytedance.buzzvideo.detail

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.ss.android.article.topbuzzvideo.R
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.profile.impl.ui.profile.ProfileActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.ArticleEndpoints
import com.bytedance.buzzvideo.server.CommentEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import androidx.databinding.DataBindingUtil
import com.bytedance.buzzvideo.video.impl.layer.VideoLayerController
import com.ss.android.videoshop.context.VideoContext
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BDAccountDelegate
import unnamed.DetailVideoFragment
import unnamed.GifDetailFragment
import unnamed.PlayerStateStore
import unnamed.VideoLayerBindingBase
import unnamed.VideoLayerSpeed
import unnamed.idle
import unnamed.NetworkConfig
import unnamed.detailFragment
import unnamed.find
import unnamed.signIn
import unnamed.texts
import unnamed.waitFor

/** The detail page: a //detail link opens DetailVideoActivity, which loads the article from the content server (the video detail, or the GIF detail for a GIF article). */
@RunWith(RobolectricTestRunner::class)
class DetailScreenTest {

    @Test
    fun detailLinkShowsTheArticle() {
        val activity = open("snssdk1131://detail?group_id=6900000000000000003")
        assertTrue(activity.supportFragmentManager.fragments.any { it is DetailVideoFragment })
    }

    /** A GIF article's link (article_type gif) opens the same page with the GIF detail, which loads the article too. */
    @Test
    fun gifDetailLinkShowsTheArticle() {
        val activity = open("snssdk1131://detail?group_id=6900000000000000003&article_type=gif")
        assertTrue(activity.supportFragmentManager.fragments.any { it is GifDetailFragment })
    }

    /** Signed in as Ben, the author row's follow button shows that he follows Aiko, the video's author; a tap unfollows her and another follows her again (kept by the server), her follower count moving with each. */
    @Test
    fun followButtonFollowsTheAuthor() {
        LocalServer.start()
        AccountEndpoints.register()
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        signIn("ben@mail.example", "ben12345")
        val activity = open("snssdk1131://detail?group_id=6900000000000000001")
        val follow = detailFragment(activity).binding.detailUserInfoBar.followButton
        val bar = { texts(activity.findViewById(R.id.detailUserInfoBar)) }
        assertTrue(follow.isChecked)
        follow.performClick()
        assertTrue(bar().toString(), waitFor { !follow.isChecked && "2 followers" in bar() })
        follow.performClick()
        assertTrue(bar().toString(), waitFor { ActionEndpoints.has("user", 1001L, "follow") && follow.isChecked && "3 followers" in bar() })
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /** The title's expand icon shows the video's description (article/info's), and a second tap folds it again. */
    @Test
    fun expandIconShowsTheDescription() {
        expandIconShowsTheDescription(open("snssdk1131://detail?group_id=6900000000000000003"))
    }

    /** The GIF detail's expand icon too. */
    @Test
    fun gifExpandIconShowsTheDescription() {
        expandIconShowsTheDescription(open("snssdk1131://detail?group_id=6900000000000000003&article_type=gif"))
    }

    private fun expandIconShowsTheDescription(activity: FragmentActivity) {
        val expand = activity.findViewById<android.view.View>(R.id.detailTitleExpandIv)
        val described = { texts(activity.window.decorView).any { it.startsWith("Street dance battle, filmed by") } }
        assertFalse(described())
        expand.performClick()
        assertTrue(waitFor { described() })
        expand.performClick()
        assertTrue(waitFor { !described() })
    }

    /** The like, dislike, favourite, share, back and more buttons show their icons, and the write box under the page asks for a comment. */
    @Test
    fun actionButtonsShowTheirIconsAndTheWriteBoxItsWord() {
        val activity = open("snssdk1131://detail?group_id=6900000000000000003")
        for (id in listOf(R.id.detailLikeIv, R.id.detailDislikeIv, R.id.detailFavorIv, R.id.detailShareIv, R.id.detailBackBtn, R.id.detailMoreBtn))
            assertNotNull(activity.resources.getResourceEntryName(id), activity.findViewById<android.widget.ImageView>(id).drawable)
        assertEquals(activity.getString(R.string.write_comment), activity.findViewById<android.widget.TextView>(R.id.detailCommentInputTv).text.toString())
    }

    /** Signed in as Aiko, her own video's author bar offers no follow button. */
    @Test
    fun ownVideoShowsNoFollowButton() {
        LocalServer.start()
        AccountEndpoints.register()
        signIn("aiko@mail.example", "aiko1234")
        val follow = detailFragment(open("snssdk1131://detail?group_id=6900000000000000001")).binding.detailUserInfoBar.followButton
        assertTrue(waitFor { !follow.isShown })
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /** The author's bar shows Aiko's name and counts (article/info: her 3 followers, her 17 videos); a tap on her name opens her profile. */
    @Test
    fun authorBarShowsTheAuthorAndOpensTheProfile() {
        val activity = open("snssdk1131://detail?group_id=6900000000000000001")
        val bar = activity.findViewById<android.view.View>(R.id.detailUserInfoBar)
        assertTrue(texts(bar).toString(), waitFor { texts(bar).containsAll(listOf("Aiko", "3 followers", "17")) })
        find(bar, "Aiko")!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)
        assertEquals(1001L, intent.getLongExtra("user_id", 0))
    }

    /** The playing video's controls: the speed button ("x1.0") opens the speed panel, whose 1.5x speeds the video up and closes it. */
    @Test
    fun speedButtonOpensTheSpeedPanel() {
        val activity = open("snssdk1131://detail?group_id=6900000000000000003")
        val videoContext = VideoContext.P(activity)
        assertTrue("the detail video plays", waitFor { videoContext.m0() })
        val host = videoContext.M().layerHostMediaLayout
        try {
            DataBindingUtil.getBinding<VideoLayerBindingBase>(host.layers.filterIsInstance<VideoLayerController>().first().layerView)!!.speedText.performClick()
            idle()
            val panel = host.layers.filterIsInstance<VideoLayerSpeed>().firstOrNull()?.layerView
            assertTrue("speed panel shown", panel != null && panel.isShown && find(panel, "1.5x") != null)
            find(panel!!, "1.5x")!!.performClick()
            val start = videoContext.currentPosition
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(start + 3_000, videoContext.currentPosition)
            assertFalse("panel closed", panel.isShown)
        } finally {
            // The speed is kept for the process (and, with the settings' speed option on, shared by all videos): taken back.
            PlayerStateStore.getSpeedLiveData().value = 1.0f
            PlayerStateStore.speeds.clear()
        }
    }

    private fun open(link: String): FragmentActivity {
        LocalServer.start()
        ArticleEndpoints.register(NetworkConfig.apiPrefix)
        CommentEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, link, null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DetailVideoActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(DetailVideoActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        var texts = listOf<String>()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = texts(activity.window.decorView)
            if (texts.any { it.contains("Street dance battle") }) break
            Thread.sleep(50)
        }
        assertTrue(texts.toString(), texts.any { it.contains("Street dance battle") })
        return activity
    }
}
