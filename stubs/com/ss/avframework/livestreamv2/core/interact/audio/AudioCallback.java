// Stand-in for the push-stream engine's interact AudioCallback (the engine is a host, not rebuilt): takes the
// captured audio frames that an AudioClient hands to the RTC link.
package com.ss.avframework.livestreamv2.core.interact.audio;

import java.nio.Buffer;

public interface AudioCallback {
    boolean updateAudioFrame(Buffer buffer, int samplesPerChannel, long timestampMs);
}
