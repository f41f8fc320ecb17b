package com.bytedance.android.live.base.model.media;

/**
 * A feed video, as the feed monitor reports its clicks and plays.
 */
public class Media implements IPlayable {
}
