package com.bytedance.android.livesdk.feed.tab.config;

/**
 * How a live feed tab page's tabs are set up (FeedTabPresenter keeps it; nothing in the tree reads
 * it).
 */
public interface ITabConfig {
}
