/*
 * Drives the rate alert end to end under Robolectric. With a local server serving the main
 * endpoints, the test launches the main activity and routes a rate_alert link through the router
 * service. It waits for the alert's fragment to appear, then presses the negative button and
 * checks that the fragment is gone.
 */
package unnamed

import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.MainEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rate alert: a //rate_alert link over the main screen shows the alert the server describes; "Later" closes it. */
@RunWith(RobolectricTestRunner::class)
class RateAlertTest {

    @Test
    fun rateAlertLinkShowsTheServersAlertAndLaterClosesIt() {
        LocalServer.start()
        MainEndpoints.register(NetworkConfig.apiPrefix)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The extra query parameter holds a JSON object. It is URI-encoded so that its quotes and
        // braces stay inside one query value, here giving action_source video_finish.
        val link = "snssdk1131://rate_alert?extra=" + Uri.encode("{\"action_source\":\"video_finish\"}")
        assertTrue(ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(main, link, null))
        // The fragment may be added after handleUri returns, so waitFor keeps idling the main
        // looper until the tag is found instead of checking at once.
        waitFor { main.supportFragmentManager.findFragmentByTag("AlertDialogFragment") != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling runs the work the click posted to the main looper, so the lookup below sees the
        // fragment after its removal.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("AlertDialogFragment"))
    }
}
