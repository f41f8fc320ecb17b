// Stand-in for the RTC engine's SubscribeConfig (the engine is a host that is not rebuilt): which
// media of a remote stream to receive, and which of its video layers.
package com.ss.video.rtc.engine;

public class SubscribeConfig {
    public boolean subAudio;
    public boolean subVideo;
    public int videoIndex;
}
