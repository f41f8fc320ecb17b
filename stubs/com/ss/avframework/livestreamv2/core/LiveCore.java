// Stand-in for the push-stream engine's LiveCore (the engine is a host that is not rebuilt): only its link
// (interact) config type, which the stream mixers keep and put into the mixed stream's SEI.
package com.ss.avframework.livestreamv2.core;

public class LiveCore {
    public static class InteractConfig {
    }
}
