// Stand-in for the RTC engine's VideoStreamDescription (the engine is a host that is not rebuilt):
// one video layer of a published stream.
package com.ss.video.rtc.engine;

import android.util.Pair;

public class VideoStreamDescription {
    public Pair<Integer, Integer> videoSize;
    public int frameRate;
    public int maxKbps;
}
