// Stands in for the ad SDK's activity tracker (the ad network is a host not rebuilt): it keeps the
// activity last resumed (weakly), and names the SDK's storage directory, the app's cache directory.
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.lang.ref.WeakReference;

public final class ActivityTracker2 {
    private static volatile WeakReference<Activity> resumed = new WeakReference<>(null);

    public static void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    public static File getStorageDir(Context context) {
        return context.getCacheDir();
    }
}
