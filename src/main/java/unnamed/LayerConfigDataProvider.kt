/*
 * Supplies layer config text: the remote source fetches it on a background coroutine and passes it
 * to a callback, while the local source is empty.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.bytedance.i18n.calloflayer.core.config.IConfigDataProvider
import kotlinx.coroutines.launch

internal class LayerConfigDataProvider : IConfigDataProvider {

    override fun provideRemoteResponse(parseData: (response: String) -> Unit) {
        // The method returns at once, and parseData runs later on the IO dispatcher, if it runs at
        // all.
        val scope = CoroutineScope(ExecutorHolder2.ioDispatcher)
        scope.launch {
            try {
                val responseStr = NetworkConfig.iClient.fetchText("layer_manager/layers")
                parseData(responseStr)
            } catch (e: Exception) {
                // Failures are ignored; parseData is simply not called
            }
        }
    }

    override fun provideLocalResponse(): String {
        return ""
    }

}
