// Stand-in for the splash SDK's initializer: the first call with a configuration keeps it; later
// calls (every SplashAdHolder getter makes one, without a configuration) change nothing.
package unnamed;

import android.content.Context;

public final class SplashAdInitializer {
    private static volatile SplashAdConfig config;

    private SplashAdInitializer() {
    }

    public static synchronized void initialize(Context context, SplashAdConfig splashAdConfig) {
        if (config == null && splashAdConfig != null) {
            config = splashAdConfig;
        }
    }

    public static SplashAdConfig getConfig() {
        return config;
    }
}
