package com.bytedance.android.livesdk.feed.roomdetector;

/**
 * Watches whether a room is still live while it is shown, telling its listener.
 */
public interface ILiveRoomDetector {
    void start();

    void stop();

    interface PingListener {
        void onIllegal(long roomId, long userId);

        boolean onPingCheck();

        void onPingError(int status);

        void onRoomFinished();

        void onUserNotInRoom();
    }
}
