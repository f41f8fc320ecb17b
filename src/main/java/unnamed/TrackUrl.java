package unnamed;

/**
 * One tracking url waiting to be sent: the ad (cid) and its log extra, the row id, the url, whether
 * its placeholders are to be replaced, the retries left and the track type.
 */
public class TrackUrl {
    private final long cid;
    private final String logExtra;
    private final String id;
    private final String url;
    private final boolean replaceholder;
    private final int retry;
    private final int type;

    public TrackUrl(long cid, String logExtra, String id, String url, boolean replaceholder, int retry, int type) {
        this.cid = cid;
        this.logExtra = logExtra;
        this.id = id;
        this.url = url;
        this.replaceholder = replaceholder;
        this.retry = retry;
        this.type = type;
    }

    public long getCid() {
        return cid;
    }

    public String getLogExtra() {
        return logExtra;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isReplaceholder() {
        return replaceholder;
    }

    public int getRetry() {
        return retry;
    }

    public int getType() {
        return type;
    }
}
