package unnamed;

import org.json.JSONObject;

/**
 * Holds the WebView container's environment config; empty until one is set.
 */
public class BwConfigProvider {
    private static final BwConfigProvider INSTANCE = new BwConfigProvider();

    private volatile JSONObject config = new JSONObject();

    public static BwConfigProvider getInstance() {
        return INSTANCE;
    }

    public JSONObject getConfig() {
        return config;
    }

    public void setConfig(JSONObject config) {
        this.config = config;
    }
}
