// Stand-in for the video engine SDK's VideoModel: wraps a VideoRef and picks streams by definition.
package com.ss.ttvideoengine.model;

import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;
import java.util.List;

public class VideoModel {
    private VideoRef mVideoRef;

    public void setVideoRef(VideoRef videoRef) {
        mVideoRef = videoRef;
    }

    public VideoRef getVideoRef() {
        return mVideoRef;
    }

    public int getVideoRefInt(int key) {
        return mVideoRef == null ? 0 : mVideoRef.getValueInt(key);
    }

    public String getVideoRefStr(int key) {
        return mVideoRef == null ? null : mVideoRef.getValueStr(key);
    }

    public List<VideoInfo> getVideoInfoList() {
        return mVideoRef == null ? new ArrayList<VideoInfo>() : mVideoRef.mVideoList;
    }

    public Resolution[] getSupportResolutions() {
        List<VideoInfo> infos = getVideoInfoList();
        Resolution[] out = new Resolution[infos.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = infos.get(i).getResolution();
        }
        return out;
    }

    /**
     * The stream of the given definition; with fallback, the nearest lower one (else the lowest
     * higher one) when that definition is not offered.
     */
    public VideoInfo getVideoInfo(Resolution resolution, boolean fallback) {
        VideoInfo below = null;
        VideoInfo above = null;
        for (VideoInfo info : getVideoInfoList()) {
            int diff = info.getResolution().ordinal() - resolution.ordinal();
            if (diff == 0) {
                return info;
            }
            if (diff < 0 && (below == null || info.getResolution().ordinal() > below.getResolution().ordinal())) {
                below = info;
            } else if (diff > 0 && (above == null || info.getResolution().ordinal() < above.getResolution().ordinal())) {
                above = info;
            }
        }
        if (!fallback) {
            return null;
        }
        return below != null ? below : above;
    }
}
