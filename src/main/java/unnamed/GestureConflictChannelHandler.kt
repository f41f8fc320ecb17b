/*
 * Receives gesture-state updates from Flutter over a method channel and keeps the latest value in
 * a process-wide flag that native code reads through isGestureActive.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

class GestureConflictChannelHandler : MethodChannel.MethodCallHandler {

    companion object {
        /**
         * Shared by all handler instances and false until the first update arrives.
         */
        private var gestureActive = false

        fun isGestureActive() = gestureActive

        @JvmStatic
        fun register(registrar: PluginRegistry.Registrar) {
            MethodChannel(registrar.messenger(), "i18n_gesture_conflict").setMethodCallHandler(GestureConflictChannelHandler())
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "flutter_gesture_state_changed") {
            // The first argument must be a Boolean. Otherwise the index or cast throws.
            val arguments = call.arguments as ArrayList<*>
            gestureActive = arguments[0] as Boolean
            result.success(null)
        } else {
            result.notImplemented()
        }
    }
}
