/*
 * Callback for effect messages, given as an event type, two integer parameters and a string.
 */
package com.bytedance.android.live.broadcast.stream.capture;

public interface IEffectMessageListener {
    void onMessageReceived(int eventType, int intParam, int stringParam, String dataParam);
}
