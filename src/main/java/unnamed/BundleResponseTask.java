/*
 * Request task that completes with the response's nested "data" bundle and never asks to be
 * retried.
 */
package unnamed;

import android.os.Bundle;

public final class BundleResponseTask extends BundleTask<Bundle> {
    public BundleResponseTask(int localRequestId, int method, Bundle request) {
        super(localRequestId, 1, request);
    }

    @Override
    public final void handleResponse(Bundle response) {
        Bundle data = response.getBundle("data");
        // A missing bundle becomes the shared empty bundle, so complete never receives null.
        if (data == null) {
            data = Bundle.EMPTY;
        }
        complete(data);
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }
}
