package com.bytedance.android.live.base.model.media;

/**
 * Something the feed can preload and play (the preload service's unit).
 */
public interface IPlayable {
}
