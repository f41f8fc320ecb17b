/*
 * Keeps a process-wide list of splash views held through weak references, so registering a view
 * does not keep it alive.
 */
package unnamed;

import com.ss.android.ad.splash.core.IBDASplashView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class SplashViewRegistry {
    public static final List<WeakReference<IBDASplashView>> splashViews = new ArrayList<>();

    /**
     * Returns a fresh copy, so callers iterate a snapshot; get on any entry may return null once
     * its view has been collected.
     */
    public static List<WeakReference<IBDASplashView>> getSplashViews() {
        List<WeakReference<IBDASplashView>> results = new ArrayList<>();
        if (splashViews != null) {
            results.addAll(splashViews);
        }
        return results;
    }

    public static void registerView(IBDASplashView view) {
        // Null views are ignored rather than stored as empty references.
        if (view != null) {
            splashViews.add(new WeakReference<>(view));
        }
    }
}
