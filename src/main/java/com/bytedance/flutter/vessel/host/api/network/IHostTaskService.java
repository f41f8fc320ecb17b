/*
 * Host calls to cancel a download (int ID) or upload (long ID) task.
 */
package com.bytedance.flutter.vessel.host.api.network;

/**
 * 宿主下载、上传任务服务
 */
public interface IHostTaskService {
    void cancelDownload(int taskID);

    void cancelUpload(long taskID);
}
