package com.bytedance.android.live.core.monitor;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppLogger;
import unnamed.PlayDataSource;

/**
 * Keeps the room's performance figures (the fps of capture, preview and stream, the modules
 * running) and logs each module's running time as it stops and the figures as the timer stops.
 */
public class PerformanceManager implements IPerformanceManager {
    private static final String TAG = "PerformanceManager";
    private final Map<String, Long> moduleStarts = new HashMap<>();
    private String name;
    private boolean anchor;
    private PlayDataSource streamType;
    private float captureFps = -1;
    private float previewFps = -1;
    private double streamFps = -1;
    private long timerStart;
    private long roomEnterTime;

    @Override
    public void monitorPerformance(String name) {
        this.name = name;
    }

    @Override
    public void onEnterRoom() {
        roomEnterTime = System.currentTimeMillis();
    }

    @Override
    public void onExitRoom() {
        if (roomEnterTime > 0) {
            AppLogger.log(TAG, name + " room time " + (System.currentTimeMillis() - roomEnterTime) + " ms");
            roomEnterTime = 0;
        }
    }

    @Override
    public void onModuleStart(String module, Map<String, String> params) {
        moduleStarts.put(module, System.currentTimeMillis());
        AppLogger.log(TAG, module + " start " + params);
    }

    @Override
    public void onModuleStop(String module) {
        Long start = moduleStarts.remove(module);
        if (start != null) {
            AppLogger.log(TAG, module + " ran " + (System.currentTimeMillis() - start) + " ms");
        }
    }

    @Override
    public void release() {
        moduleStarts.clear();
        name = null;
    }

    @Override
    public void setIsAnchor(boolean isAnchor) {
        anchor = isAnchor;
    }

    @Override
    public void setPreviewFps(float fps) {
        previewFps = fps;
    }

    @Override
    public void setStreamFps(double fps) {
        streamFps = fps;
    }

    @Override
    public void setStreamType(PlayDataSource playDataSource) {
        streamType = playDataSource;
    }

    @Override
    public void setVideoCaptureFps(float fps) {
        captureFps = fps;
    }

    @Override
    public void startTimerMonitor() {
        timerStart = System.currentTimeMillis();
    }

    @Override
    public void stopTimerMonitor() {
        if (timerStart > 0) {
            AppLogger.log(TAG, name + " (anchor " + anchor + ", " + streamType + ") capture " + captureFps
                    + " preview " + previewFps + " stream " + streamFps + " fps over "
                    + (System.currentTimeMillis() - timerStart) + " ms");
            timerStart = 0;
        }
    }
}
