package com.bytedance.android.livesdk.feed.internalapi;

/**
 * The signed-in user as the live feed sees it (its view models are given it; they ask nothing of
 * it in the tree).
 */
public interface ILiveFeedUser {
}
