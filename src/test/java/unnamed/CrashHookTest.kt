package unnamed

import com.bytedance.crash.Npth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The crash hook the start installs (NpthInitTask): a crash on a thread is reported with the app's own parameters. */
@RunWith(RobolectricTestRunner::class)
class CrashHookTest {

    @Test
    fun crashIsReportedWithTheAppsParams() {
        val before = Npth.getReports().size
        val thread = Thread({ throw IllegalStateException("feed parser broke") }, "feed-worker")
        thread.start()
        thread.join()

        val report = Npth.getReports().drop(before).single()
        assertEquals("feed-worker", report.getString("thread"))
        assertEquals(true, report.getString("stack").contains("feed parser broke"))
        val params = report.getJSONObject("common_params")
        assertEquals(AppHolder.appHost.appId.toString(), params.getString("aid"))
        assertEquals("android", params.getString("device_platform"))
    }
}
