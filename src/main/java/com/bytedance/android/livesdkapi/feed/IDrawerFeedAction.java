package com.bytedance.android.livesdkapi.feed;

/**
 * What the drawer feed asks of the room that opened it.
 */
public interface IDrawerFeedAction {
}
