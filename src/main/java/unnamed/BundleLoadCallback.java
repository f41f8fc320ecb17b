/*
 * Completes a task with a LoadResult built from the bundle passed to onResult, together with the
 * settings and ad data given at construction.
 */
package unnamed;

import android.os.Bundle;

public final class BundleLoadCallback extends BaseResultCallback<LoadResult> {
    public final PackChecker settings;
    public final AdData adData;

    public BundleLoadCallback(ActivityHost host, TaskResultSource resultSource, PackChecker settings, AdData adData) {
        super(host, resultSource);
        this.settings = settings;
        this.adData = adData;
    }

    @Override
    public final void onResult(Bundle bundle, Bundle extras) {
        // The base handling runs first, so whatever it does with the bundles happens before the
        // task gets its result.
        super.onResult(bundle, extras);
        this.task.trySetResult(LoadResult.fromBundle(bundle, this.settings, this.adData));
    }
}
