package unnamed;

import android.app.Activity;

/**
 * Told by ActivityLifecycleTracker when an activity is destroyed.
 */
public interface ActivityListener {
    void onActivityDestroyed(Activity activity);
}
