/*
 * Controls plugin file downloads and patches: tasks are keyed by plugin id for pause, resume,
 * priority and retry, and listeners registered through addListener are told of state changes and
 * progress, each with the task's DownloadInfo.
 */
package com.bytedance.android.livesdkapi.plugin;

import java.util.List;

import unnamed.DownloadInfo;
import unnamed.PluginInfo;

public interface IPluginDownloadManager {

    void download(PluginInfo pluginInfo, String pluginFilePatch);

    void patch(PluginInfo pluginInfo, String patchFilePath);

    void pauseRunningTasks();

    void pauseRunningWIFITasks();

    void resumeNetPausedTasks();

    void resumeNetPaused3GTasks();

    void pauseTask(String pluginId);

    void resumeTask(String pluginId);

    void highPriorityDownload(String pluginId);

    boolean retry(String pluginId);

    boolean retryAndSwitchNetwork(String pluginId, boolean switchToBackupUrl);

    List<DownloadInfo> getCurrentDownloadTask();

    DownloadInfo getDownloadInfo(String id);

    void addListener(DownloadListener listener);

    void removeListener(DownloadListener listener);

    /**
     * Receives task state changes and progress updates separately, each carrying the affected
     * task's DownloadInfo.
     */
    interface DownloadListener {

        void onStateChange(DownloadInfo info);

        void onTaskProgress(DownloadInfo info);
    }
}
