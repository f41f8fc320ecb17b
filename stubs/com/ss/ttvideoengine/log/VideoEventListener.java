// Stand-in for the video engine SDK's VideoEventListener: told when playback events are waiting to
// be popped.
package com.ss.ttvideoengine.log;

public interface VideoEventListener {
    void onEvent();

    void onEventV2(String monitorName);
}
