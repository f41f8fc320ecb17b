package unnamed;

import androidx.annotation.WorkerThread;

/**
 * A lazily created process-wide singleton. Each of its two prefetch calls chooses a loader path
 * depending on whether SplashAdSettings reports the feature as enabled.
 */
public class PrefetchManager {
    public static volatile PrefetchManager instance;

    public static PrefetchManager getInstance() {
        // Double-checked locking. The volatile field makes sure other threads see the instance
        // only after it is fully built.
        if (instance == null) {
            synchronized (PrefetchManager.class) {
                if (instance == null) {
                    instance = new PrefetchManager();
                }
            }
        }

        return instance;
    }

    @WorkerThread
    public void prefetchVideoInBackground() {
        if (SplashAdSettings.isFeatureEnabled()) {
            ResourceLoaderManager.getInstance().loadWhenEnabled();
        } else {
            ResourceLoaderManager.getInstance().loadWhenDisabled();
        }

    }

    public void prefetchAd() {
        if (SplashAdSettings.isFeatureEnabled()) {
            PlayerPreloadManager.getInstance().preloadWhenEnabled();
        } else {
            PlayerPreloadManager.getInstance().preloadWhenDisabled();
        }

    }
}
