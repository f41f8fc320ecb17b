package com.bytedance.buzzvideo.live

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.article.topbuzzvideo.R
import com.bytedance.android.livesdk.rank.api.IRankService
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BaseInteractionFragment
import unnamed.BaseWebDialogFragment
import unnamed.HourlyRankDialog
import unnamed.ServiceLocator2
import unnamed.find
import unnamed.openRoom
import unnamed.waitFor

/** A live web page from the room: the hourly rank list's rule link, or a popup the live server puts into the room, opens the live browser's half-screen web dialog on the server's page. */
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
}
