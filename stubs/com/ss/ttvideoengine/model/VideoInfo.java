// Stand-in for the video engine SDK's VideoInfo: one stream of a video (definition, address,
// bitrate, size), read from the video model JSON.
package com.ss.ttvideoengine.model;

import com.ss.ttvideoengine.Resolution;

import org.json.JSONObject;

public class VideoInfo {
    /** Keys of getValueStr: the stream's address and the key its cache and preload go by. */
    public static final int VALUE_MAIN_URL = 0;
    public static final int VALUE_FILE_HASH = 15;

    public int mBitrate;
    public String mQuality;
    public Resolution mResolution = Resolution.Undefine;
    public String mMainUrl;
    public String mFileHash;
    public int mVWidth;
    public int mVHeight;
    public long mSize;

    public Resolution getResolution() {
        return mResolution;
    }

    public String getValueStr(int key) {
        switch (key) {
            case VALUE_MAIN_URL:
                return mMainUrl;
            case VALUE_FILE_HASH:
                return mFileHash;
            default:
                return null;
        }
    }

    void extractFields(JSONObject json) {
        mMainUrl = json.optString("main_url", null);
        mFileHash = json.optString("file_hash", mMainUrl);
        mBitrate = json.optInt("bitrate");
        mQuality = json.optString("quality", null);
        mVWidth = json.optInt("vwidth");
        mVHeight = json.optInt("vheight");
        mSize = json.optLong("size");
        mResolution = resolutionOf(json.optString("definition"));
    }

    private static Resolution resolutionOf(String definition) {
        switch (definition) {
            case "240p":
                return Resolution.L_Standard;
            case "360p":
                return Resolution.Standard;
            case "480p":
                return Resolution.High;
            case "540p":
                return Resolution.H_High;
            case "720p":
                return Resolution.SuperHigh;
            case "1080p":
                return Resolution.ExtremelyHigh;
            case "2k":
                return Resolution.TwoK;
            case "4k":
                return Resolution.FourK;
            default:
                return Resolution.Undefine;
        }
    }
}
