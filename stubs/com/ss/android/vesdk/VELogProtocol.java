// Stand-in for the video-editing SDK's (VESDK, a host: not rebuilt) log protocol: where the host
// takes the SDK's log lines.
package com.ss.android.vesdk;

public interface VELogProtocol {
    void logToLocal(int level, String message);
}
