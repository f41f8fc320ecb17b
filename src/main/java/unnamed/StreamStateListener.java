package unnamed;

/**
 * Writes the live stream's state changes (capture started, paused, pushing, stopped) to the live
 * log.
 */
public class StreamStateListener {
    private static final String TAG = "LiveStream";

    public void onStreamStateChanged(String state) {
        AppLogger.log(TAG, "stream state: " + state);
    }
}
