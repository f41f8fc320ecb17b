// Stand-in for the video engine SDK's DataLoaderHelper: the progress records the data loader reports.
package com.ss.ttvideoengine;

public class DataLoaderHelper {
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
