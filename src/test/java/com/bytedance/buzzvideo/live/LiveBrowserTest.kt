package com.bytedance.buzzvideo.live

import android.app.Application
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ss.android.article.topbuzzvideo.R
import com.bytedance.android.livesdk.rank.api.IRankService
import com.bytedance.buzzvideo.live.activity.LiveDummyActivity
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.testing.ShadowImagePipelineExperiments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.BDAccountDelegate
import unnamed.BaseInteractionFragment
import unnamed.BaseWebDialogFragment
import unnamed.CenteredImageSpan
import unnamed.HourlyRankDialog
import unnamed.RankListDialog
import unnamed.ServiceLocator2
import unnamed.find
import unnamed.openRoom
import unnamed.waitFor
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A live web page from the room: the hourly rank list's rule link, the top viewers' list's help icon (its page closes the dialog through the bridge's app.close), a popup the live server puts into the room, or a tap on an image comment's image, opens the live browser's half-screen web dialog on the server's page; a popup's link to a full page opens it in the live browser screen. */
@RunWith(RobolectricTestRunner::class)
class LiveBrowserTest {

    @Test
    fun hourlyRankRuleOpensTheServersPageInAWebDialog() {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()
        assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") != null })
        val fragment = activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") as BaseInteractionFragment
        val widget = fragment.widgetManager.load(R.id.top_right_widget_container, ServiceLocator2.getService(IRankService::class.java).getRankWidgetClass(4))
        assertTrue(waitFor { widget.contentView.visibility == View.VISIBLE })
        widget.contentView.performClick()
        var dialog: Fragment? = null
        assertTrue(waitFor {
            dialog = activity.supportFragmentManager.findFragmentByTag(HourlyRankDialog::class.java.simpleName)
            (dialog?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0
        })
        // The countdown row's rule link.
        dialog!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
            .findViewById<View>(R.id.tv_view_bonus).performClick()

        var webView: WebView? = null
        assertTrue(waitFor {
            val page = activity.supportFragmentManager.findFragmentByTag(BaseWebDialogFragment::class.java.simpleName)
            webView = page?.view?.let { find(it) }
            webView != null
        })
        assertEquals(LocalServer.baseUrl() + "/webcast/page/hourly_rank_rule/", shadowOf(webView).lastLoadedUrl)
        activity.finish()
    }

    @Test
    fun rankListHelpPageClosesItsDialogThroughTheBridge() {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()
        assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") != null })
        val fragment = activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") as BaseInteractionFragment
        // The viewer count opens the top viewers' list, whose help icon opens the list's help page.
        assertTrue(waitFor { fragment.audienceNumWidget?.contentView != null })
        fragment.audienceNumWidget.contentView.performClick()
        var rankList: RankListDialog? = null
        assertTrue(waitFor {
            rankList = activity.supportFragmentManager.findFragmentByTag(RankListDialog::class.java.simpleName) as RankListDialog?
            rankList?.helpUrl != null
        })
        rankList!!.helpIcon.performClick()
        var webView: WebView? = null
        assertTrue(waitFor {
            webView = activity.supportFragmentManager.findFragmentByTag(BaseWebDialogFragment::class.java.simpleName)?.view?.let { find(it) }
            webView != null
        })

        // The page calls app.close through the bridge: its dialog closes and the rank list stays.
        val js2Native = shadowOf(webView).getJavascriptInterface("JS2NativeBridge")
        js2Native.javaClass.getMethod("_invokeMethod", String::class.java).apply { isAccessible = true }
            .invoke(js2Native, """{"func":"app.close","params":{},"__callback_id":"cb1"}""")
        assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag(BaseWebDialogFragment::class.java.simpleName) == null })
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("\"__callback_id\":\"cb1\""))
        assertTrue(activity.supportFragmentManager.findFragmentByTag(RankListDialog::class.java.simpleName) != null)
        activity.finish()
    }

    @Test
    fun roomPopupOpensItsPageInAWebDialog() {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()
        assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") != null })
        // The live server puts a common popup into the room, with a link to a page in a half-screen web dialog.
        val page = LocalServer.baseUrl() + "/webcast/page/rank_list_help/"
        LiveEndpoints.sendPopup(7001L, "sslocal://webcast_webview?type=popup&url=" + Uri.encode(page))

        var webView: WebView? = null
        assertTrue(waitFor {
            webView = activity.supportFragmentManager.findFragmentByTag(BaseWebDialogFragment::class.java.simpleName)?.view?.let { find(it) }
            webView != null
        })
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        LiveEndpoints.clearPopups(7001L)
        activity.finish()
    }

    @Test
    fun roomPopupOfAFullPageOpensItInTheLiveBrowserScreen() {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()
        assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") != null })
        // The popup's link names no popup type: the page opens full screen, in the host's live browser screen.
        val page = LocalServer.baseUrl() + "/webcast/page/rank_list_help/"
        LiveEndpoints.sendPopup(7001L, "sslocal://webcast_webview?url=" + Uri.encode(page))
        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent: android.content.Intent? = null
        assertTrue(waitFor { intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity; intent != null })
        LiveEndpoints.clearPopups(7001L)
        activity.finish()
        val browser = Robolectric.buildActivity(LiveDummyActivity::class.java, intent).setup()
        try {
            var webView: WebView? = null
            assertTrue(waitFor {
                webView = browser.get().findViewById<View>(R.id.fragment_container)?.let { find(it) }
                webView != null
            })
            assertEquals(page, shadowOf(webView).lastLoadedUrl)
        } finally {
            browser.pause().stop().destroy()
        }
    }

    @Test
    @Config(shadows = [ShadowImagePipelineExperiments::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imageCommentsImageOpensItsLinkInAWebDialog() {
        LocalServer.start()
        AccountEndpoints.register()
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val accounts = BDAccountDelegate.createAccountApi(app)
        accounts.loginWithEmail("ben@mail.example", "ben12345", null, null)
        assertTrue(waitFor { BDAccountDelegate.instance(app).isLogin() })
        val activity = openRoom(7001L).get()
        // Cleo's image comment: its image (a picture on the device) links to a page.
        val picture = File(app.cacheDir, "badge.png")
        ImageIO.write(BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB), "png", picture)
        val page = LocalServer.baseUrl() + "/webcast/page/rank_list_help/"
        LiveEndpoints.sendCommentImage(7001L, 1003L, "Cleo", Uri.fromFile(picture).toString(), page)

        // The row's image, once loaded, is tapped.
        var row: android.widget.TextView? = null
        assertTrue(waitFor {
            row = activity.findViewById<ViewGroup>(R.id.message_view_container)?.let { rows(it) }
                ?.firstOrNull { (it.text as? Spanned)?.getSpans(0, it.text.length, CenteredImageSpan::class.java)?.isNotEmpty() == true }
            row != null
        })
        val text = row!!.text as Spanned
        text.getSpans(text.length - 1, text.length, ClickableSpan::class.java).single().onClick(row!!)

        var webView: WebView? = null
        assertTrue(waitFor {
            webView = activity.supportFragmentManager.findFragmentByTag(BaseWebDialogFragment::class.java.simpleName)?.view?.let { find(it) }
            webView != null
        })
        assertEquals("$page?anchor_id=1001&room_id=7001&user_id=1002", shadowOf(webView).lastLoadedUrl)
        activity.finish()
        accounts.logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin() }
    }

    private fun rows(view: View): List<android.widget.TextView> = when (view) {
        is android.widget.TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }
}
