// Stand-in for the RTC engine's video sink type (the engine is a host that is not rebuilt): what a
// local or remote user's video frames are rendered to.
package com.ss.video.rtc.engine;

public interface IVideoSink {
}
