package com.bytedance.android.livesdk.feed.dislike;

/**
 * The live feed's dislike calls to the live server, as FeedDislikeHelper holds them (nothing in the
 * tree makes one).
 */
public interface DislikeApi {
}
