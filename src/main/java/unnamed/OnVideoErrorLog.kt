/*
 * Lazily builds the log text for a video error's two codes.
 */
package unnamed

internal class OnVideoErrorLog(private val errorCode: Int, private val extraCode: Int) : () -> String {

    override fun invoke(): String {
        return "onVideoError, p0: $errorCode, p1: $extraCode"
    }
}
