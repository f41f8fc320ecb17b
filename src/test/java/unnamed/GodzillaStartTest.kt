package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start's godzilla init task (GodzillaInitTask, as the application attaches) starts the godzilla plugins in the order it adds them. */
@RunWith(RobolectricTestRunner::class)
class GodzillaStartTest {

    @Test
    fun startRunsTheGodzillaPluginsInOrder() {
        ApplicationProvider.getApplicationContext<Application>()

        assertEquals(
            listOf(
                "StartupGuardPlugin", "HandlerGuardPlugin", "SmFakeNameHandlerPlugin", "ServiceGuardPlugin",
                "DeadSystemExceptionPlugin", "HighLevelTrimMemoryPlugin", "ExceptionGuardPlugin",
                "ProcessGuardPlugin", "RuntimeGuardPlugin"
            ),
            GodzillaManager.getInstance().startedPlugins
        )
    }
}
