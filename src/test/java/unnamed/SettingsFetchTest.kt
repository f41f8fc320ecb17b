package unnamed

import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.SettingsEndpoints
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.atomic.AtomicBoolean

/** The settings fetch: the first read of a settings section fetches from the settings server and applies its answer. */
@RunWith(RobolectricTestRunner::class)
class SettingsFetchTest {

    @Test
    fun videoSettingsTakeTheSettingsServersValue() {
        LocalServer.start()
        SettingsEndpoints.register(NetworkConfig.apiPrefix)
        // The fetch runs once per process, and Robolectric keeps statics between test classes: start as a new process does.
        (SettingsManager::class.java.getDeclaredField("sFetchStarted").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        val settingApi = ClaymoreServiceLoader.loadService(SettingApi::class.java)

        val deadline = System.currentTimeMillis() + 10_000
        while (settingApi.videoSettings.enableVideoEndRecommend() == 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals(1, settingApi.videoSettings.enableVideoEndRecommend())
    }
}
