package unnamed;

import java.util.List;

/**
 * An ad that a live message carries (AdProtoDecoder reads it): its id, kind and texts, its picture,
 * video and landing page, its app, its time window, weight and counts, and its wc entries.
 */
public class AdInfo {
    public long adId;
    public String title;
    public long adType;
    public String description;
    public long style;
    public int displayType;
    public String imageUrl;
    public long startTime;
    public long endTime;
    public long weight;
    public long clickTime;
    public long showCount;
    public long adSource;
    public List<Wc> wcList;
    public long duration;
    public String coverUrl;
    public String videoUrl;
    public String landingUrl;
    public String packageName;
    public String appName;
    public long priority;
    public long isHot;
    public String extraJson;
    public String logExtra;
    public long expireTime;
    public long ruleType;
}
