// Stand-in for the player kit's play configer: the media view lets it set up the engine of an
// entity before that entity plays.
package com.ss.android.videoshop.api;

import com.ss.ttvideoengine.TTVideoEngine;

import unnamed.VideoPlayParams;

public interface IVideoPlayConfiger {
    void configEngine(TTVideoEngine engine, VideoPlayParams playEntity);
}
