/*
 * Supplies the fixed log message for the callback fired when the ad video continues playing.
 */
package unnamed

internal object OnVideoAdContinuePlayLog : () -> String {

    override fun invoke(): String {
        return "onVideoAdContinuePlay"
    }
}
