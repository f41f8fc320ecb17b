// Stand-in for the video-editing engine's (TTVE, a host: not rebuilt) native library loader. None of
// the engine's native libraries ship here, so there is nothing to load; a native method of the
// engine fails when called.
package com.ss.android.ttve.nativePort;

public final class TENativeLibsLoader {
    private TENativeLibsLoader() {
    }

    public static void loadLibrary() {
    }
}
