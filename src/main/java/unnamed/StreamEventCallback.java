package unnamed;

/**
 * Takes the push-stream engine's events (connecting, reconnecting, bitrate changes) into the live
 * log.
 */
public class StreamEventCallback {
    public void onEvent(int event, int value, String msg) {
        AppLogger.log("PushStreamEvent", "event=" + event + " value=" + value + " " + msg);
    }
}
