package com.bytedance.buzzvideo.flutter

import android.view.WindowManager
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

/** The general Flutter page opened through FlutterApi: its calls on the bridge channel reach the container's VL* bridges
 * through the transbridge and are answered; the pay bridge reaches the host's pay service (a stand-in), which answers
 * unpaid. */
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
    }
}
