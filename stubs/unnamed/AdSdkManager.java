// Stands in for the ad SDK's internal container: it keeps the application context that the SDK
// was started with (TTAdSdk.init), null before that.
package unnamed;

import android.content.Context;

public final class AdSdkManager {
    private static volatile Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
