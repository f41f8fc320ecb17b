// Stand-in for the RTC layer's LiveEventObserver: told when users join and leave a co-host call,
// and how publishing the live stream went.
package com.ss.video.rtc.oner.scene.cohost;

public interface LiveEventObserver {
    void onUserJoined(String uid);

    void onUserOffline(String uid);

    void onLeaveChannel();

    void onStreamPublished(String url, int error);
}
