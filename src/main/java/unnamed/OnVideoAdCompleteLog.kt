/*
 * Supplies the fixed log message for the ad video completion callback.
 */
package unnamed

internal object OnVideoAdCompleteLog : () -> String {

    override fun invoke(): String {
        return "onVideoAdComplete"
    }
}
