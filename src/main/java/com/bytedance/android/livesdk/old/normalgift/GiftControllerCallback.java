package com.bytedance.android.livesdk.old.normalgift;

/**
 * Told by a gift slot or the animation manager when its animation has finished, so the next
 * queued gift or message can be played.
 */
public interface GiftControllerCallback {
    void onAnimationFinished();
}
