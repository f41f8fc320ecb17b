// Stand-in for the RTC engine's ByteStream (the engine is a host that is not rebuilt): a remote
// user's published stream as the engine announces it, with its media and video layers.
package com.ss.video.rtc.engine;

import java.util.ArrayList;
import java.util.List;

public class ByteStream {
    public String userId;
    public String streamId;
    public boolean hasAudio;
    public boolean hasVideo;
    public List<VideoStreamDescription> videoStreamDescriptions = new ArrayList<>();
}
