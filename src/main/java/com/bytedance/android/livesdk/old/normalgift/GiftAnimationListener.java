package com.bytedance.android.livesdk.old.normalgift;

/**
 * Follows one gift banner through its steps: the wait after the combo starts and ends, then the
 * banner has left.
 */
public interface GiftAnimationListener {
    void onWaiting();

    void onWaitingEnd();

    void onExit();
}
