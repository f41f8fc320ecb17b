/*
 * Gson model for a feed response's extra block; the transient impression is skipped by Gson and is
 * folded into the log_pb JSON the first time getLogPb is called.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.Extra;

public class FeedExtra2 extends Extra {

    @SerializedName("max_time")
    public long maxTime;
    @SerializedName("min_time")
    public long minTime;
    @SerializedName("req_id")
    public String reqId;
    @SerializedName("style")
    public int style;
    @SerializedName("unread_extra")
    public String unreadExtra;
    @SerializedName("banner")
    public BannerInfo banner;
    @SerializedName("cost")
    public long cost;

    @SerializedName("log_pb")
    private JsonObject logPb;
    public transient ImpressionInfo impression;

    public static final class ImpressionInfo {
        @SerializedName("impr_id")
        public String impressionId;
    }

    //若有待转换的impression数据，先转换为log_pb并缓存
    public JsonObject getLogPb() {
        if (impression != null) {
            // The snake-case Gson writes impressionId under its annotated name impr_id, and the
            // result replaces any log_pb read from JSON; with no impression, the deserialized
            // value (possibly null) is returned as is.
            logPb = GsonProvider.getSnakeCaseGson().toJsonTree(impression).getAsJsonObject();
            impression = null;
        }
        return logPb;
    }
}
