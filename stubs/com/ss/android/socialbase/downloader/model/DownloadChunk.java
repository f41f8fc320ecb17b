// Stand-in for the downloader SDK's download chunk: the download it belongs to (u), its index (f),
// its current offset (set by M) and the sub-chunks it was split into (E; F whether it has any).
package com.ss.android.socialbase.downloader.model;

import java.util.List;

public class DownloadChunk {
    private final int downloadId;
    private final int index;
    private volatile long offset;
    private final List<DownloadChunk> subChunks;

    public DownloadChunk(int downloadId, int index, long offset, List<DownloadChunk> subChunks) {
        this.downloadId = downloadId;
        this.index = index;
        this.offset = offset;
        this.subChunks = subChunks;
    }

    public int u() {
        return downloadId;
    }

    public int f() {
        return index;
    }

    public void M(long offset) {
        this.offset = offset;
    }

    public List<DownloadChunk> E() {
        return subChunks;
    }

    public boolean F() {
        return subChunks != null && !subChunks.isEmpty();
    }
}
