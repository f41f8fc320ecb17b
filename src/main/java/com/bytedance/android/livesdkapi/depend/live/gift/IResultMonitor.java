package com.bytedance.android.livesdkapi.depend.live.gift;

/**
 * Watches a video gift player's results (kept by the player; nothing in the tree reports to it).
 */
public interface IResultMonitor {
}
