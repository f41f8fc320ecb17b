package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * The WebView container's environment: the application context and the config given at init.
 */
public class BwEnvironment {
    private static final BwEnvironment INSTANCE = new BwEnvironment();

    private Context context;
    private JSONObject config;

    public static BwEnvironment getInstance() {
        return INSTANCE;
    }

    public void init(Context context, JSONObject config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public JSONObject getConfig() {
        return config;
    }
}
