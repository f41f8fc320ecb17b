/*
 * Service contract for performance data around a live room. Callers report room entry and exit,
 * module start and stop with string parameters, anchor status, stream type and several frame-rate
 * readings. They can also start or stop a timer-based monitor and call release to tear the service
 * down.
 */
package com.bytedance.android.live.core.monitor;

import com.bytedance.android.live.base.IService;

import java.util.Map;

import unnamed.PlayDataSource;

public interface IPerformanceManager extends IService {

    void monitorPerformance(String name);

    void onEnterRoom();

    void onExitRoom();

    void onModuleStart(String module, Map<String, String> params);

    void onModuleStop(String module);

    void release();

    void setIsAnchor(boolean isAnchor);

    void setPreviewFps(float fps);

    void setStreamFps(double fps);

    void setStreamType(PlayDataSource playDataSource);

    void setVideoCaptureFps(float fps);

    void startTimerMonitor();

    void stopTimerMonitor();
}
