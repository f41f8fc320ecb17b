/*
 * Tracks the size of the image disk cache under the app's cache directory and publishes it as a
 * formatted string through cacheSizeLiveData. Refresh and clear both launch on a main dispatcher
 * and do file work on an IO dispatcher. Clearing records a timestamp, so refreshes within five
 * minutes report 0B.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DiskCacheManager {
    private var lastClearTime = 0L

    private val cacheDirPath =
        AppHolder.host().app.cacheDir.absolutePath + "/image_manager_disk_cache/"
    val cacheSizeLiveData = MutableLiveData<String>("0B")

    // Reports zero for five minutes after the cache was cleared
    private fun formatSize(size: Long): String {
        // abs also covers a clock set backward; outside the window, 1536 bytes gives "1.50KB" and
        // 2097152 gives "2.00MB".
        val actualSize = if (abs(System.currentTimeMillis() - lastClearTime) <= 300_000) 0L else size

        return when {
            actualSize < 0 -> " - "
            actualSize >= 1024 * 1024 -> String.format(Locale.getDefault(), "%.2fMB", actualSize / (1024f * 1024))
            actualSize >= 1024 -> String.format(Locale.getDefault(), "%.2fKB", actualSize / 1024f)
            else -> String.format(Locale.getDefault(), "%dB", actualSize)
        }
    }

    fun refreshCacheSize() {
        CoroutineScope(ExecutorHolder2.getFastMain()).launch {
            val size = withContext(ExecutorHolder2.getIoDispatcher()) {
                FileUtils6.INSTANCE.getDirectorySize(File(cacheDirPath))
            }
            cacheSizeLiveData.value = formatSize(size)
        }
    }

    fun clearCache() {
        CoroutineScope(ExecutorHolder2.getFastMain()).launch {
            lastClearTime = System.currentTimeMillis()
            // Set before deletion starts, so the UI shows 0B at once rather than after the IO work
            // finishes.
            cacheSizeLiveData.value = "0B"
            withContext(ExecutorHolder2.getIoDispatcher()) {
                FileUtils6.INSTANCE.clearDirectory(cacheDirPath)
            }
        }
    }
}
