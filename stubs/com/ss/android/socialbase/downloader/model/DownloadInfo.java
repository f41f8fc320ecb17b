// Stand-in for the downloader SDK's DownloadInfo: one download's address, target file and progress,
// its status, mime type, etag, chunk count and first-download and first-success flags.
package com.ss.android.socialbase.downloader.model;

import java.io.File;

public class DownloadInfo {
    private final int id;
    private final String url;
    private String name;
    private final String savePath;
    private volatile long curBytes;
    private volatile long totalBytes = -1;
    private volatile int status;
    private String mimeType;
    private String eTag;
    private int chunkCount;
    private boolean firstDownload = true;
    private boolean firstSuccess = true;

    public DownloadInfo(int id, String url, String name, String savePath) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.savePath = savePath;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getTargetFilePath() {
        return new File(savePath, name).getAbsolutePath();
    }

    public long getCurBytes() {
        return curBytes;
    }

    public void setCurBytes(long curBytes) {
        this.curBytes = curBytes;
    }

    /** The progress, kept in this record only (nothing persists it here). */
    public void setCurBytes(long curBytes, boolean persist) {
        setCurBytes(curBytes);
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void seteTag(String eTag) {
        this.eTag = eTag;
    }

    public void setChunkCount(int chunkCount) {
        this.chunkCount = chunkCount;
    }

    public void setFirstDownload(boolean firstDownload) {
        this.firstDownload = firstDownload;
    }

    public void setFirstSuccess(boolean firstSuccess) {
        this.firstSuccess = firstSuccess;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    /** Percent done, 0 to 100; 0 while the size is unknown. */
    public int getDownloadProcess() {
        return totalBytes > 0 ? (int) (curBytes * 100 / totalBytes) : 0;
    }
}
