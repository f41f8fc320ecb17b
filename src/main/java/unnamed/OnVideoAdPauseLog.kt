/*
 * Supplies the fixed log message for the ad video pause callback.
 */
package unnamed

internal object OnVideoAdPauseLog : () -> String {

    override fun invoke(): String {
        return "onVideoAdPause"
    }
}
