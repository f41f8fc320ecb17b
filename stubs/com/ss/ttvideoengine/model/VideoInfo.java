// Stand-in for the video engine SDK's VideoInfo: one stream of a video (definition, bitrate, quality).
package com.ss.ttvideoengine.model;

import com.ss.ttvideoengine.Resolution;

public class VideoInfo {
    public int mBitrate;
    public String mQuality;
    public Resolution mResolution = Resolution.Undefine;

    public Resolution getResolution() {
        return mResolution;
    }
}
