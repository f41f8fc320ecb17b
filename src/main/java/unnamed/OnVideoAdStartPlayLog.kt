/*
 * Supplies the fixed log message for the ad video start callback.
 */
package unnamed

internal object OnVideoAdStartPlayLog : () -> String {

    override fun invoke(): String {
        return "onVideoAdStartPlay"
    }
}
