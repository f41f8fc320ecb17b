// Stand-in for the effect platform SDK's DownloadListener (effects are a host, not rebuilt): told a
// download's progress, as a percentage, and its total length.
package com.ss.android.ugc.effectmanager.common.download;

public interface DownloadListener {
    void onProgress(int progress, long totalLength);
}
