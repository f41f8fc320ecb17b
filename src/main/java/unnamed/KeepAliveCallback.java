/*
 * Handles a keep-alive response: it clears the owner's keepingAlive flag, logging if the flag was
 * already false, then calls keepAlive again when the response bundle asks for it.
 */
package unnamed;

import android.os.Bundle;

public final class KeepAliveCallback extends BaseResultCallback<Void> {
    public KeepAliveCallback(ActivityHost activityHost, TaskResultSource taskResultSource) {
        super(activityHost, taskResultSource);
        this.owner = activityHost;
    }

    public final ActivityHost owner;

    @Override
    public final void onResponse(Bundle bundle, Bundle from) {
        super.onResponse(bundle, from);
        // The flag is cleared before keepAlive runs.
        if (!ActivityHost.getKeepingAlive(this.owner).compareAndSet(true, false)) {
            ActivityHost.getLogger().e("Expected keepingAlive to be true, but was false.");
        }
        if (bundle.getBoolean("keep_alive")) {
            this.owner.keepAlive();
        }
    }
}
