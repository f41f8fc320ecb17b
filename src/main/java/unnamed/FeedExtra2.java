package unnamed;

import com.bytedance.android.live.base.model.Extra;

public class FeedExtra2 extends Extra {

    @zx8("max_time")
    public long maxTime;
    @zx8("min_time")
    public long minTime;
    @zx8("req_id")
    public String reqId;
    @zx8("total")
    public int total;
    @zx8("style")
    public int style;
    @zx8("unread_extra")
    public String unreadExtra;
    @zx8("banner")
    public BannerInfo banner;
    @zx8("cost")
    public long cost;

    @zx8("log_pb")
    private rx8 logPb;
    /**
     * Gson skips transient fields, so this is never parsed. It only feeds getLogPb, which turns it
     * into logPb.
     */
    public transient ImpressionInfo impression;

    public static final class ImpressionInfo {
        @zx8("impr_id")
        public String impressionId;
    }

    //若有待转换的impression数据，先转换为log_pb并缓存
    public rx8 getLogPb() {
        if (impression != null) {
            logPb = GsonProvider.getSnakeCaseGson().A(impression).f();
            // Cleared so the conversion runs only once; later calls return the cached logPb.
            impression = null;
        }
        return logPb;
    }
}
