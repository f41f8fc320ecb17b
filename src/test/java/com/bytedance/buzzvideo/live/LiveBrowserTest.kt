package com.bytedance.buzzvideo.live

import android.app.Application
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ss.android.article.topbuzzvideo.R
import com.bytedance.android.livesdk.rank.api.IRankService
import com.bytedance.buzzvideo.live.activity.LivePlayActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BaseInteractionFragment
import unnamed.BaseWebDialogFragment
import unnamed.HourlyRankDialog
import unnamed.ServiceLocator2
import unnamed.find

/** A live web page from the room: the hourly rank list's rule link opens the live browser's half-screen web dialog on the live server's rule page. */
@RunWith(RobolectricTestRunner::class)
class LiveBrowserTest {

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    @Test
    fun hourlyRankRuleOpensTheServersPageInAWebDialog() {
        LocalServer.start()
        LiveEndpoints.register()
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        val routed = System.currentTimeMillis() + 10_000
        while (!opened && System.currentTimeMillis() < routed) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://webcast_room?room_id=7001", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        val activity = Robolectric.buildActivity(LivePlayActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") != null }
        val fragment = activity.supportFragmentManager.findFragmentByTag("AbsInteractionFragment") as BaseInteractionFragment
        val widget = fragment.widgetManager.load(R.id.top_right_widget_container, ServiceLocator2.getService(IRankService::class.java).getRankWidgetClass(4))
        waitFor { widget.contentView.visibility == View.VISIBLE }
        widget.contentView.performClick()
        var dialog: Fragment? = null
        waitFor {
            dialog = activity.supportFragmentManager.findFragmentByTag(HourlyRankDialog::class.java.simpleName)
            (dialog?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0
        }
        // The countdown row's rule link.
        dialog!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
            .findViewById<View>(R.id.tv_view_bonus).performClick()

        var webView: WebView? = null
        waitFor {
            val page = activity.supportFragmentManager.findFragmentByTag(BaseWebDialogFragment::class.java.simpleName)
            webView = page?.view?.let { find(it) }
            webView != null
        }
        assertEquals(LocalServer.baseUrl() + "/webcast/page/hourly_rank_rule/", shadowOf(webView).lastLoadedUrl)
        activity.finish()
    }
}
