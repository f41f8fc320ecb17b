// Stand-in for the RTC layer's wrapper that lets the app's own video sink (IOnerVideoSink) take the
// engine's frames (the engine is a host that is not rebuilt, and delivers no frames).
package com.ss.video.rtc.oner.rtcvendor.Byte.video;

import com.ss.video.rtc.engine.IVideoSink;
import com.ss.video.rtc.oner.video.IOnerVideoSink;

public class ByteVideoSinkWrapper implements IVideoSink {
    public final IOnerVideoSink sink;

    public ByteVideoSinkWrapper(IOnerVideoSink sink) {
        this.sink = sink;
    }
}
