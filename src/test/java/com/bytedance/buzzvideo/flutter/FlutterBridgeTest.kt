package com.bytedance.buzzvideo.flutter

import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.flutter.api.FlutterApi
import com.bytedance.buzzvideo.flutter.api.FlutterPageCallBack
import com.bytedance.buzzvideo.flutter.impl.activity.GeneralFlutterActivity
import com.bytedance.buzzvideo.flutter.impl.activity.SearchActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BDAccountDelegate
import unnamed.NetworkConfig
import unnamed.ShareChannel
import unnamed.ShareChannelHelper
import unnamed.find
import unnamed.signIn
import unnamed.waitFor

/** The general Flutter page opened through FlutterApi: its calls on the bridge channel reach the container's VL* bridges
 * through the transbridge and are answered; the pay bridge reaches the host's pay service (a stand-in), which answers
 * unpaid; the user bridge answers from the account, the share bridge shows the app's share panel and the code scanner
 * (a device, stand-in) scans no code. */
@RunWith(RobolectricTestRunner::class)
class FlutterBridgeTest {

    @Test
    fun pageBridgeCallsAreAnswered() {
        val host = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        ClaymoreServiceLoader.loadService(FlutterApi::class.java).startPageForResult(host, "/InterestPickerPage",
            hashMapOf("source" to "test"), object : FlutterPageCallBack.PageCallBack {
                override fun onResult(params: Map<String, Any>) {}
            })
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GeneralFlutterActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(GeneralFlutterActivity::class.java, intent).setup().get()
        val executor = activity.flutterEngine!!.dartExecutor

        fun call(method: String, args: JSONObject): Any? {
            var answer: Any? = null
            executor.send("com.bytedance.hybrid.bridge-flutter",
                JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall(method, args))) {
                answer = try { JSONMethodCodec.INSTANCE.decodeEnvelope(it!!) } catch (e: IllegalStateException) { e }
            }
            return answer
        }

        val kept = call("Screen.setKeepScreenOn", JSONObject().put("enable", true))
        assertTrue("$kept", kept !is Exception)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertEquals("true", call("Screen.isKeepScreenOn", JSONObject()).toString().let { if (it.contains("true")) "true" else it })

        val paid = call("Pay.pay", JSONObject().put("payInfo", JSONObject().put("product_id", "coins_100")))
        assertEquals(-2, (paid as JSONObject).getJSONObject("data").getInt("paystate"))

        // The user bridge answers from the account: signed out, then signed in as Aiko.
        assertEquals("${call("User.isLogin", JSONObject())}", false, (call("User.isLogin", JSONObject()) as JSONObject).get("data"))
        LocalServer.start()
        AccountEndpoints.register()
        signIn("aiko@mail.example", "aiko1234")
        try {
            assertEquals(true, (call("User.isLogin", JSONObject()) as JSONObject).get("data"))
            val user = (call("User.getUserInfo", JSONObject()) as JSONObject).getJSONObject("data")
            assertEquals("Aiko", user.getString("name"))
            assertEquals(1, user.getInt("login_status"))

            // The page's follow button: the global channel's follow call, the user's id a JSON number, follows Daichi.
            ProfileEndpoints.register(NetworkConfig.apiPrefix)
            ActionEndpoints.register(NetworkConfig.apiPrefix)
            var followed: Any? = null
            executor.send("buzzvideo/global_channel_json", JSONMethodCodec.INSTANCE.encodeMethodCall(
                MethodCall("send_follow_user_action", JSONObject().put("id", 1004).put("status", true)))) {
                followed = try { JSONMethodCodec.INSTANCE.decodeEnvelope(it!!) } catch (e: RuntimeException) { e }
            }
            assertTrue("$followed", waitFor { followed == true && ActionEndpoints.has("user", 1004L, "follow") })
        } finally {
            BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
            assertTrue(waitFor { !BDAccountDelegate.instance(null).isLogin() })
        }

        // The share bridge shows the app's share panel for the page's link, whose system channel hands it to the chooser.
        call("Share.showSharePanel", JSONObject().put("title", "Interests").put("url", "https://www.service.example/interests"))
        var panel: View? = null
        assertTrue(waitFor {
            panel = (activity.supportFragmentManager.findFragmentByTag("SharePanel") as? DialogFragment)?.view
            panel != null && find(panel!!, ShareChannelHelper.INSTANCE.getChannelName(ShareChannel.SYSTEM)) != null
        })
        var item: View = find(panel!!, ShareChannelHelper.INSTANCE.getChannelName(ShareChannel.SYSTEM))!!
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        var chooser: Intent? = null
        assertTrue(waitFor { chooser = shadowOf(activity).nextStartedActivity; chooser != null })
        assertTrue(chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("service.example/interests"))

        // The code scanner (a device; its stand-in has no camera) scans no code.
        val scanned = call("ScanCode.openScanCode", JSONObject())
        assertTrue("$scanned", scanned is Exception && scanned.message!!.contains("no code"))
    }
}
