package com.bytedance.android.livesdk.feed.adapter;

import com.bytedance.android.livesdk.feed.BannerSwipeRefreshLayout;
import com.bytedance.android.livesdk.feed.feed.FeedDataKey;

/**
 * What a live feed page hands its view holders: the key of its data, and the banner's bind
 * listener.
 */
public interface IPayloadProvider {
    FeedDataKey feedDataKey();

    BannerSwipeRefreshLayout.BindListener bindListener();
}
