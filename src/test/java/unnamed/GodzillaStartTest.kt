package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start's godzilla init task (GodzillaInitTask, as the application attaches) starts the godzilla plugins in the order it adds them. */
@RunWith(RobolectricTestRunner::class)
class GodzillaStartTest {

    @Test
    fun startRunsTheGodzillaPluginsInOrder() {
        val app = ApplicationProvider.getApplicationContext<Application>()

        val plugins = GodzillaManager.getInstance().config.plugins
        assertEquals(
            listOf(
                "StartupGuardPlugin", "HandlerGuardPlugin", "SmFakeNameHandlerPlugin", "ServiceGuardPlugin",
                "DeadSystemExceptionPlugin", "HighLevelTrimMemoryPlugin", "ExceptionGuardPlugin",
                "ProcessGuardPlugin", "RuntimeGuardPlugin"
            ),
            plugins.map { it.name }
        )
        // Started: the plugins that keep the application were given it by their run.
        assertSame(app, plugins.filterIsInstance<FakeNameHandlerPlugin>().single().application)
        assertSame(app, plugins.filterIsInstance<TrimMemoryPlugin>().single().application)
    }
}
