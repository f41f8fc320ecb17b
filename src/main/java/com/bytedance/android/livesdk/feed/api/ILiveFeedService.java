package com.bytedance.android.livesdk.feed.api;

/**
 * The live feed's service, as HostServiceHolder hands it out (nothing in the tree calls a member of
 * it).
 */
public interface ILiveFeedService {
}
