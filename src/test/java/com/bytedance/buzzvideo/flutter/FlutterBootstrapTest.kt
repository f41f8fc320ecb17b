package com.bytedance.buzzvideo.flutter

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.SettingsEndpoints
import com.bytedance.flutter.vessel.host.VesselServiceRegistry
import com.bytedance.flutter.vessel.host.api.network.IHostNetworkService
import com.bytedance.transbridgefluimpl.util.Calls
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NetworkConfig
import java.io.File
import unnamed.waitFor

/** The app's start sets up the Flutter container and Fresco (FlutterBootstrap): Fresco's pipeline is ready, and the container's
 * network service is the app's, which answers a page's request through the app's network stack and hands a page's download to
 * the task service it looks up. */
@RunWith(RobolectricTestRunner::class)
class FlutterBootstrapTest {

    @Test
    fun startSetsUpFrescoAndTheContainersServices() {
        LocalServer.start()
        SettingsEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(Fresco.hasBeenInitialized())

        val network = VesselServiceRegistry.getService(IHostNetworkService::class.java)
        val page = View(app)
        var answer: Map<*, *>? = null
        network.request(page, JsonObject().apply { addProperty("url", "service/settings") }, object : Calls.RCallBack<Map<*, *>> {
            override fun onError(t: Throwable) {}
            override fun onResult(result: Map<*, *>) { answer = result }
        })
        assertTrue(waitFor { answer != null })
        assertEquals(200, answer!!["status_code"])
        assertTrue(String(answer!!["body"] as ByteArray).contains("playspeed_setting"))

        val saved = File(app.filesDir, "flutter/settings.json")
        network.doDownloadFile(page, JsonObject().apply {
            addProperty("url", LocalServer.baseUrl() + NetworkConfig.apiPrefix + "service/settings")
            addProperty("filePath", "flutter/settings.json")
        })
        assertTrue(waitFor { saved.exists() && saved.readText().contains("playspeed_setting") })
    }
}
