package unnamed;

import org.json.JSONObject;

/**
 * The business part of a layer entry: the show criteria, the layer's own settings (config) and
 * its content (data). Each is null when the entry has none.
 */
public final class LayerConfig {
    private final Criteria criteria;
    private final JSONObject config;
    private final JSONObject data;

    public LayerConfig(Criteria criteria, JSONObject config, JSONObject data) {
        this.criteria = criteria;
        this.config = config;
        this.data = data;
    }

    public Criteria getCriteria() {
        return criteria;
    }

    public JSONObject getConfig() {
        return config;
    }

    public JSONObject getData() {
        return data;
    }

    /**
     * When a layer may show; a null limit is not checked. Times are in milliseconds.
     */
    public static final class Criteria {
        private final Long launchDelay;
        private final Integer minLaunchCount;
        private final Integer maxShowCount;
        private final Integer launchInterval;
        private final Long showInterval;

        public Criteria(Long launchDelay, Integer minLaunchCount, Integer maxShowCount,
                        Integer launchInterval, Long showInterval) {
            this.launchDelay = launchDelay;
            this.minLaunchCount = minLaunchCount;
            this.maxShowCount = maxShowCount;
            this.launchInterval = launchInterval;
            this.showInterval = showInterval;
        }

        public Long getLaunchDelay() {
            return launchDelay;
        }

        public Integer getMinLaunchCount() {
            return minLaunchCount;
        }

        public Integer getMaxShowCount() {
            return maxShowCount;
        }

        public Integer getLaunchInterval() {
            return launchInterval;
        }

        public Long getShowInterval() {
            return showInterval;
        }
    }
}
