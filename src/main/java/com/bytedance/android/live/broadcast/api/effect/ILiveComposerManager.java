package com.bytedance.android.live.broadcast.api.effect;

/**
 * Holds the beauty and makeup composer nodes of the camera effects.
 */
public interface ILiveComposerManager {
    /**
     * Frees the composer when the broadcaster leaves the preview.
     */
    void release();
}
