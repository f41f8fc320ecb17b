package com.bytedance.android.livesdkapi.depend.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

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
    /**
     * The fields StreamUrlDecoder reads off the protobuf form, under the names it gives them: by
     * field number 2 a, 3 b, 1 c, 7 d, 16 e, 8 f, 9 g, 4 h, 14 i, 10 j, 5 k, 6 l, 13 m, 15 n, 17 o
     * (l and o nested messages, as their bytes).
     */
    public transient long a;
    public transient String b;
    public transient int c;
    public transient String d;
    public transient List<String> e;
    public transient String f;
    public transient Map<String, String> g;
    public transient Map<String, String> h;
    public transient Map<String, String> i;
    public transient List<String> j;
    public transient String k;
    public transient byte[] l;
    public transient String m;
    public transient String n;
    public transient byte[] o;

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
