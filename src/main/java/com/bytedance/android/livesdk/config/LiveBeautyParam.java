package com.bytedance.android.livesdk.config;

import com.google.gson.annotations.SerializedName;

/**
 * The server's limits for the beauty panel: the highest beauty level and the whitening range,
 * each as a fraction from 0 to 1.
 */
public class LiveBeautyParam {
    @SerializedName("config")
    public Config config = new Config();

    @SerializedName("whitening")
    public Range whitening = new Range();

    public static class Config {
        @SerializedName("max_level")
        public float maxLevel = 1f;
    }

    public static class Range {
        @SerializedName("max")
        public float max = 1f;
    }
}
