// Stand-in for the player kit's engine factory: the media view asks it for the engine of each
// entity it plays.
package com.ss.android.videoshop.api;

import android.content.Context;

import com.ss.ttvideoengine.TTVideoEngine;

import unnamed.VideoPlayParams;

public interface IVideoEngineFactory {
    TTVideoEngine newVideoEngine(Context context, VideoPlayParams playEntity);
}
