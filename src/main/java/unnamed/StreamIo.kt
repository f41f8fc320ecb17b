package unnamed

import com.ss.android.ugc.effectmanager.common.download.DownloadListener
import java.io.InputStream
import java.io.OutputStream

/**
 * Copies a stream into another; copyWithProgress also tells the listener the percentage copied of
 * the expected size as it goes.
 */
class StreamIo {
    companion object {
        fun copy(input: InputStream, output: OutputStream): Long = copyWithProgress(input, output, 0L, null)

        fun copyWithProgress(input: InputStream, output: OutputStream, size: Long, listener: DownloadListener?): Long {
            val buffer = ByteArray(8192)
            var total = 0L
            var lastProgress = -1
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                output.write(buffer, 0, n)
                total += n
                if (listener != null && size > 0) {
                    val progress = (total * 100 / size).toInt().coerceAtMost(100)
                    if (progress != lastProgress) {
                        lastProgress = progress
                        listener.onProgress(progress, size)
                    }
                }
            }
            output.flush()
            return total
        }
    }
}
