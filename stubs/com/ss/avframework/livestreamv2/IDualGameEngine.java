// Stand-in for the push-stream engine's IDualGameEngine (the engine is a host, not rebuilt): the dual-game
// renderer that a link's video sinks hand frames to.
package com.ss.avframework.livestreamv2;

public interface IDualGameEngine {
    void enable(boolean enable);
}
