// Stand-in for the video engine SDK's PreloaderVideoModelItem: a request to cache the start of a
// video's stream before it plays.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoInfo;
import com.ss.ttvideoengine.model.VideoModel;

public class PreloaderVideoModelItem {
    public final VideoModel mVideoModel;
    public final Resolution mResolution;
    public final long mPreloadSize;
    public final long mOffset;
    public final long mCacheSize;
    public final boolean mPreloadAudio;

    public PreloaderVideoModelItem(VideoModel videoModel, Resolution resolution, long preloadSize, long offset, long cacheSize, boolean preloadAudio) {
        mVideoModel = videoModel;
        mResolution = resolution;
        mPreloadSize = preloadSize;
        mOffset = offset;
        mCacheSize = cacheSize;
        mPreloadAudio = preloadAudio;
    }

    String getKey() {
        VideoInfo info = mVideoModel == null ? null : mVideoModel.getVideoInfo(mResolution, true);
        return info == null ? null : info.getValueStr(VideoInfo.VALUE_FILE_HASH);
    }
}
