package com.bytedance.push.interfaze;

/**
 * Told when a change of the push switches has been synced.
 */
public interface OnSwitcherSyncListener {
}
