/*
 * Monitoring hooks for feed playback and loading. They cover refresh and load-more requests and
 * responses with item counts and timings, the cover lifecycle from start to end or release, and
 * video clicks, preparation, blocking and play-or-leave. Events are identified by strings such as
 * room, request and channel ids. screenOn lets the monitor report the screen state.
 */
package com.bytedance.android.livesdk.feed;

import com.bytedance.android.live.base.model.media.Media;

public interface IFeedVVMonitor {
    /**
     * The response is reported separately through onFeedRefreshResponse, with its error string,
     * total and response times.
     */
    void onFeedRefreshRequest(String reqFrom, boolean enablePrefetch);

    void onFeedRefreshResponse(String reqFrom, int itemSize, String error, long totalTime, boolean prefetch, long responseTime);

    void onFeedLoadmoreRequest(String reqFrom);

    void onFeedLoadmoreResponse(String requestId, int itemSize, String requestPage, long totalTime, long responseTime);

    void onFeedCoverStart(String reqFrom, String roomId);

    void onFeedCoverRelease(String reqFrom, String requestId);

    void onFeedCoverEnd(String reqFrom, String roomId, int status, String requestId, String authorId, int toastType, long playTime);

    void onVideoClick(String roomId, String requestId, String reqFrom, String authorId, Media media);

    void beforeVideoPrepare(Media media, String reqFrom);

    void onVideoBlockStart(String channelId, String roomId, String requestId);

    void onVideoBlockEnd(String channelId, String roomId, long duration, String requestId, String requestPage);

    void onVideoPlayOrLeave(String channelId, String roomId, int status, String requestId, long duration, String authorId);

    boolean screenOn();
}
