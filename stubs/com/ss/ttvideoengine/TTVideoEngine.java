// Stand-in for the video engine SDK's static data loader API. The engine is a host that is not
// rebuilt: settings are kept, the data loader "starts" (its listener loads no library), and a
// preload task just marks its stream as cached up to the preload size, which getCacheFileSize
// reports; cancelPreloadTask drops that mark.
package com.ss.ttvideoengine;

import android.content.Context;

import com.ss.ttvideoengine.model.VideoInfo;
import com.ss.ttvideoengine.model.VideoModel;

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
}
