// Stand-in for the downloader SDK's download cache interface: the records and chunks of downloads
// by id, their state changes and lookups by url or mime type.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

public interface IDownloadCache {
    DownloadInfo OnDownloadTaskCancel(int id, long curBytes);
    DownloadInfo OnDownloadTaskCompleted(int id, long curBytes);
    DownloadInfo OnDownloadTaskConnected(int id, long totalBytes, String eTag, String name);
    DownloadInfo OnDownloadTaskError(int id, long curBytes);
    DownloadInfo OnDownloadTaskIntercept(int id);
    DownloadInfo OnDownloadTaskPause(int id, long curBytes);
    DownloadInfo OnDownloadTaskPrepare(int id);
    DownloadInfo OnDownloadTaskProgress(int id, long curBytes);
    DownloadInfo OnDownloadTaskRetry(int id);
    void addDownloadChunk(DownloadChunk chunk);
    void addSubDownloadChunk(DownloadChunk chunk);
    boolean cacheExist(int i);
    void clearData();
    boolean ensureDownloadCacheSyncSuccess();
    List<DownloadChunk> getDownloadChunk(int i);
    DownloadInfo getDownloadInfo(int i);
    List<DownloadInfo> getDownloadInfoList(String str);
    List<DownloadInfo> getFailedDownloadInfosWithMimeType(String str);
    List<DownloadInfo> getSuccessedDownloadInfosWithMimeType(String str);
    List<DownloadInfo> getUnCompletedDownloadInfosWithMimeType(String str);
    void init();
    boolean isDownloadCacheSyncSuccess();
    DownloadInfo onDownloadTaskStart(int id);
    void removeAllDownloadChunk(int downloadId);
    boolean removeDownloadInfo(int downloadId);
    boolean removeDownloadTaskData(int downloadId);
    void syncDownloadChunks(int downloadId, List<DownloadChunk> downloadChunkList);
    void syncDownloadInfo(DownloadInfo downloadInfo);
    void syncDownloadInfoFromOtherCache(int i, List<DownloadChunk> list);
    DownloadInfo updateChunkCount(int downloadId, int chunkCount);
    void updateDownloadChunk(int downloadId, int chunkIdx, long offset);
    boolean updateDownloadInfo(DownloadInfo downloadInfo);
    void updateSubDownloadChunk(int downloadId, int subChunkIdx, int chunkIdx, long offset);
    void updateSubDownloadChunkIndex(int i, int i2, int i3, int i4);
}
