package com.bytedance.android.livesdkapi.depend.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.StreamUrlExtra;

/**
 * Where a room's stream is pushed to and pulled from.
 */
public class StreamUrl {
    @SerializedName("provider")
    public int provider;
    @SerializedName("id")
    public long id;
    @SerializedName("rtmp_push_url")
    public String rtmpPushUrl;
    @SerializedName("rtmp_push_urls")
    public List<String> rtmpPushUrls;
    @SerializedName("ngb_push_url")
    public String ngbPushUrl;
    @SerializedName("rtmp_pull_url")
    public String rtmpPullUrl;
    @SerializedName("upload_url")
    public String uploadUrl;
    @SerializedName("sdk_params")
    public String sdkParams;
    @SerializedName("extra")
    public StreamUrlExtra extra;

    public int getStreamProvider() {
        return provider;
    }

    public String getRtmpPushUrl() {
        return rtmpPushUrl;
    }

    public void setRtmpPushUrl(String rtmpPushUrl) {
        this.rtmpPushUrl = rtmpPushUrl;
    }

    public List<String> getRtmpPushUrls() {
        return rtmpPushUrls;
    }

    public void setNgbPushUrl(String ngbPushUrl) {
        this.ngbPushUrl = ngbPushUrl;
    }

    public String getPullUrl() {
        return rtmpPullUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getSdkParams() {
        return sdkParams;
    }
}
