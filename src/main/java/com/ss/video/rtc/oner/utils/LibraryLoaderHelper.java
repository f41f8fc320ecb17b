package com.ss.video.rtc.oner.utils;

/**
 * Loads the RTC layer's native libraries: through the loader the host set, or the system's loader
 * while none is set.
 */
public class LibraryLoaderHelper {
    public interface LibraryLoader {
        void loadLibrary(String name) throws Exception;

        void loadLibraryFromPath(String path) throws Exception;
    }

    private static volatile LibraryLoader sLibraryLoader;

    public static void setLibraryLoader(LibraryLoader loader) {
        sLibraryLoader = loader;
    }

    public static boolean hasLoader() {
        return sLibraryLoader != null;
    }

    public static void loadLibrary(String name) throws Exception {
        LibraryLoader loader = sLibraryLoader;
        if (loader != null) {
            loader.loadLibrary(name);
        } else {
            System.loadLibrary(name);
        }
    }
}
