package unnamed

import com.bytedance.common.flutter.AbsFlutterActivity

/**
 * Logs when a Flutter page shows its first frame.
 */
object FlutterPageTracker {
    fun onFirstFrameDisplayed(activity: AbsFlutterActivity) {
        Logger4.logDebug("FlutterPageTracker") {
            "first frame of ${activity.route}"
        }
    }
}
