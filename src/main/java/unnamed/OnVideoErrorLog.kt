/*
 * Builds the log message for a video error, embedding both integer codes.
 */
package unnamed

internal class OnVideoErrorLog(private val p0: Int, private val p1: Int) : () -> String {

    override fun invoke(): String {
        return "onVideoError, p0: $p0, p1: $p1"
    }
}
