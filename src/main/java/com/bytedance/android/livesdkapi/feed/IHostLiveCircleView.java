package com.bytedance.android.livesdkapi.feed;

/**
 * The host's live circle view (the ring shown on a user who is live).
 */
public interface IHostLiveCircleView {
}
