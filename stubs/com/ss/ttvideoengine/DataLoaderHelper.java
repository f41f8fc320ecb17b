// Stand-in for the video engine SDK's DataLoaderHelper: the data loader (one per process) and the
// progress records it reports.
package com.ss.ttvideoengine;

public class DataLoaderHelper {
    private static final DataLoaderHelper sDataLoader = new DataLoaderHelper();

    public static DataLoaderHelper getDataLoader() {
        return sDataLoader;
    }

    // The bytes cached for the stream with this key (such as a gif's URL); 0 when none is.
    public long getCacheFileSize(String key) {
        return TTVideoEngine.getCachedSize(key);
    }

    public static class DataLoaderTaskProgressInfo {
        public String mKey;
        public long mCacheSizeFromZero;
        public long mMediaSize;
    }

    public static class DataLoaderTaskLoadProgress {
        public String mKey;
        public long mLoadedSize;
    }
}
