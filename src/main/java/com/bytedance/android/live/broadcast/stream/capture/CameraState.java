/*
 * Nests a listener interface for error and info reports, each carrying two integer codes and a
 * message.
 */
package com.bytedance.android.live.broadcast.stream.capture;

public class CameraState {
public interface StateListener {
    void onError(int errorCode, int statusCode, String message);

    void onInfo(int infoCode, int statusCode, String message);
}
}
