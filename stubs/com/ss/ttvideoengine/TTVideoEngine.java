// Stand-in for the video engine SDK: its static data loader API and an engine instance. The engine
// is a host that is not rebuilt: settings are kept, the data loader "starts" (its listener loads no
// library), and a preload task just marks its stream as cached up to the preload size, which
// getCacheFileSize reports; cancelPreloadTask drops that mark. An engine instance decodes nothing:
// it plays its video model's duration by the clock (SystemClock.uptimeMillis, the main looper's
// time), at its speed, from the position of its last start, pause or seek.
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.SystemClock;

import com.ss.ttvideoengine.model.VideoInfo;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.model.VideoRef;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TTVideoEngine {
    private static final Map<Integer, Integer> sIntValues = new ConcurrentHashMap<>();
    private static final Map<Integer, String> sStringValues = new ConcurrentHashMap<>();
    private static final Map<String, Long> sCachedSizes = new ConcurrentHashMap<>();
    private static volatile DataLoaderListener sDataLoaderListener;
    private static volatile boolean sDataLoaderStarted;

    private volatile Resolution mResolution = Resolution.Undefine;
    private final Map<Integer, String> mConfigParams = new ConcurrentHashMap<>();
    private volatile int mDuration;
    // The position at the last start, pause or seek, and the uptime it has played on from since.
    private volatile int mStartPosition;
    private volatile long mStartedAt;
    private volatile boolean mPlaying;
    private volatile float mSpeed = 1f;
    private volatile float mVolume = 1f;

    public static void setIntValue(int key, int value) {
        sIntValues.put(key, value);
    }

    public static void setStringValue(int key, String value) {
        if (value != null) {
            sStringValues.put(key, value);
        }
    }

    public static void setDataLoaderListener(DataLoaderListener listener) {
        sDataLoaderListener = listener;
    }

    public static void startDataLoader(Context context) {
        sDataLoaderStarted = true;
    }

    public static void addTask(PreloaderVideoModelItem item) {
        String key = item.getKey();
        if (sDataLoaderStarted && key != null) {
            sCachedSizes.put(key, item.mPreloadSize);
        }
    }

    public static void cancelPreloadTask(String key) {
        if (key != null) {
            sCachedSizes.remove(key);
        }
    }

    static long getCachedSize(String key) {
        Long size = key == null ? null : sCachedSizes.get(key);
        return size == null ? 0 : size;
    }

    public static long getCacheFileSize(VideoModel videoModel, Resolution resolution) {
        VideoInfo info = videoModel == null ? null : videoModel.getVideoInfo(resolution, true);
        String key = info == null ? null : info.getValueStr(VideoInfo.VALUE_FILE_HASH);
        Long size = key == null ? null : sCachedSizes.get(key);
        return size == null ? 0 : size;
    }

    // Switches this engine to the given resolution with its config params (such as 18, the quality).
    public void configParams(Resolution resolution, Map<Integer, String> params) {
        mResolution = resolution;
        mConfigParams.putAll(params);
    }

    // The video to play: its duration (the model's, in seconds) is what the clock plays to.
    public void setVideoModel(VideoModel videoModel) {
        mDuration = videoModel == null ? 0 : videoModel.getVideoRefInt(VideoRef.VALUE_VIDEO_DURATION) * 1000;
        mStartPosition = 0;
    }

    public void play() {
        if (!mPlaying) {
            mStartedAt = SystemClock.uptimeMillis();
            mPlaying = true;
        }
    }

    public void pause() {
        mStartPosition = getCurrentPlaybackTime();
        mPlaying = false;
    }

    public void seekTo(int position) {
        mStartPosition = Math.max(0, Math.min(position, mDuration));
        mStartedAt = SystemClock.uptimeMillis();
    }

    public void setSpeed(float speed) {
        mStartPosition = getCurrentPlaybackTime();
        mStartedAt = SystemClock.uptimeMillis();
        mSpeed = speed;
    }

    public void setVolume(float volume) {
        mVolume = volume;
    }

    public float getVolume() {
        return mVolume;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public int getDuration() {
        return mDuration;
    }

    // The position in ms: where it stood at the last start, pause or seek plus the time played
    // since, at the speed, up to the duration.
    public int getCurrentPlaybackTime() {
        if (!mPlaying) {
            return mStartPosition;
        }
        long played = (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
        return (int) Math.min(mDuration, mStartPosition + played);
    }

    public Resolution getCurrentResolution() {
        return mResolution;
    }

    public void configResolution(Resolution resolution) {
        mResolution = resolution;
    }

    public void release() {
        mPlaying = false;
        mStartPosition = 0;
    }
}
