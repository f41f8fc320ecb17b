package com.bytedance.android.livesdk.feed.tab.config;

/**
 * Where a live feed tab page's tabs are kept on the device (FeedTabPresenter keeps it; nothing in
 * the tree reads it).
 */
public interface ILocalDataConfig {
}
