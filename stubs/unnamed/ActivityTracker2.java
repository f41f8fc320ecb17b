// Stands in for the ad SDK's activity tracker (the ad network is a host not rebuilt): told of each
// activity resumed (nothing here asks for it), and names the SDK's storage directory, the app's
// cache directory.
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.io.File;

public final class ActivityTracker2 {
    public static void onActivityResumed(Activity activity) {
    }

    public static File getStorageDir(Context context) {
        return context.getCacheDir();
    }
}
