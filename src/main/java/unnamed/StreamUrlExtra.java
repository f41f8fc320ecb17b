package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The push settings the server gives with a room's stream url ("extra"): the size, bitrates,
 * encoder and audio choices, the key and the NGB push url's parts.
 */
public class StreamUrlExtra {
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("fps")
    public int fps;
    @SerializedName("min_bitrate")
    public int minBitrate;
    @SerializedName("default_bitrate")
    public int defaultBitrate;
    @SerializedName("max_bitrate")
    public int maxBitrate;
    @SerializedName("video_profile")
    public int streamProfile;
    @SerializedName("bitrate_adapt_strategy")
    public int bitrateAdaptStrategy;
    @SerializedName("hardware_encode")
    public boolean hardwareEncode;
    @SerializedName("roi")
    public boolean hardwareROI;
    @SerializedName("sw_roi")
    public boolean softwareROI;
    @SerializedName("new_video_codec")
    public boolean newVideoCodec;
    @SerializedName("audio_profile")
    public int audioProfile;
    @SerializedName("audio_strategy")
    public int audioStrategy;
    @SerializedName("stream_key")
    public String streamKey;
    @SerializedName("stream_push_url")
    public String streamPushUrl;
    @SerializedName("ngb_param")
    public String ngbParam;
    @SerializedName("ngb_url_suffix")
    public String ngbUrlSuffix;
    @SerializedName("link_mic_quality")
    public int linkMicQuality;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFps() {
        return fps;
    }

    public int getMinBitrate() {
        return minBitrate;
    }

    public int getDefaultBitrate() {
        return defaultBitrate;
    }

    public int getMaxBitrate() {
        return maxBitrate;
    }

    public int getStreamProfile() {
        return streamProfile;
    }

    public int getBitrateAdaptStrategy() {
        return bitrateAdaptStrategy;
    }

    public boolean isHardwareEncode() {
        return hardwareEncode;
    }

    public boolean isHardwareROI() {
        return hardwareROI;
    }

    public boolean isSoftwareROI() {
        return softwareROI;
    }

    public boolean useNewVideoCodec() {
        return newVideoCodec;
    }

    public int getAudioProfile() {
        return audioProfile;
    }

    public int getAudioStrategy() {
        return audioStrategy;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public String getStreamPushUrl() {
        return streamPushUrl;
    }

    public String getNgbParam() {
        return ngbParam;
    }

    // Appended to the fetched NGB push url; none when the server gave none.
    public String getNgbUrlSuffix() {
        return ngbUrlSuffix == null ? "" : ngbUrlSuffix;
    }

    public int getLinkMicQuality() {
        return linkMicQuality;
    }
}
