// Stand-in for the push-stream engine's LibraryLoader (com.ss.avframework; the engine is a host, not rebuilt):
// the engine's native libraries don't ship, so it loads nothing.
package com.ss.avframework.utils;

public class LibraryLoader {
    public static void loadLibrary(String name) {
    }

    public static void loadLibraryFromPath(String path) {
    }
}
