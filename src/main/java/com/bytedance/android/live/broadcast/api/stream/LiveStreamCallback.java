package com.bytedance.android.live.broadcast.api.stream;

/**
 * Told what the anchor's outgoing stream does: the push's connection, its rate and its end.
 */
public interface LiveStreamCallback {
    void onFirstRTMPConnect();

    /**
     * The rate the stream is being pushed at, in kbps.
     */
    void onInfo(float pushKbps);

    void onReconnect();

    void onReconnected();

    void onStreamStart();

    /**
     * The push ended: a positive code is a failure (see StreamErrorMapper), with the engine's own
     * code and message.
     */
    void onStreamEnd(int code, int engineCode, String msg);

    void onCaptureFirstFrame();

    /**
     * The network the push goes over changed (its kind, as the engine numbers it).
     */
    void onNetworkStatus(int status);

    /**
     * The network is too slow for the push.
     */
    void onNetworkLow();
}
