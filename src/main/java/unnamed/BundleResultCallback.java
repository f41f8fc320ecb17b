/*
 * Result callback that, after the base class handles the result, turns the returned Bundle into a
 * BundleSourceResult using the stored resolver and keys, then hands it to the inherited task.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class BundleResultCallback extends BaseResultCallback<BundleSourceResult> {
    public final PackChecker resolver;
    public final List<String> keys;

    public BundleResultCallback(ActivityHost activityHost, TaskResultSource tce, PackChecker resolver, List keys) {
        super(activityHost, tce);
        this.resolver = resolver;
        this.keys = keys;
    }

    @Override
    public final void onResult(int resultCode, Bundle bundle) {
        // The base handling runs first, before the Bundle is parsed and the task is completed.
        super.onResult(resultCode, bundle);
        BundleSourceResult bundleSourceResult = BundleSourceResult.fromBundle(bundle, this.resolver, this.keys);
        // Completes the task held by the base class.
        this.task.trySetResult(bundleSourceResult);
    }
}
