// Stand-in for the alpha-video player library's monitor (the maker's library, not served): told of
// each play's result and of a player that fails to start.
package com.ss.android.ugc.aweme.live.alphaplayer;

public interface IMonitor {
    void monitor(boolean success, String playerType, int what, int extra, String info);

    void monitorInit(String playerType, Exception e);
}
