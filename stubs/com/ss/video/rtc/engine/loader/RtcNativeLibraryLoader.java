// Stand-in for the RTC engine's RtcNativeLibraryLoader (the engine is a host that is not rebuilt): how
// the engine loads a native library by name.
package com.ss.video.rtc.engine.loader;

public interface RtcNativeLibraryLoader {
    boolean load(String libName);
}
