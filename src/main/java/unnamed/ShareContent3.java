package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What the live part hands to the host's share: the link, its title and the v3 log params that go
 * with the share events.
 */
public class ShareContent3 {
    private String url;
    private String title;
    private Map<String, String> logV3Params;

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public Map<String, String> getLogV3Params() {
        return this.logV3Params;
    }

    /**
     * Readies the content for the share panel, which reads the log params: none become an empty set.
     */
    public void prepare() {
        if (this.logV3Params == null) {
            this.logV3Params = new HashMap<>();
        }
    }
}
