/*
 * Deferred call that forwards the group, key name, includeSystem flag and callback to
 * getUserProperties on the service obtained from the parent client.
 */
package unnamed;

import android.os.RemoteException;

public final class UserPropertiesCallTask extends AnalyticsServiceClient.ServiceCall {

    public final AnalyticsServiceClient parent;

    public final String group;

    public final String keyName;

    public final boolean includeSystem;

    public final BundleCallback callback;

    public UserPropertiesCallTask(AnalyticsServiceClient parent, String group, String keyName, boolean includeSystem, BundleCallback callback) {
        // ServiceCall is an inner class of AnalyticsServiceClient, so parent.super() binds this
        // task to that enclosing client.
        parent.super();
        this.parent = parent;
        this.group = group;
        this.keyName = keyName;
        this.includeSystem = includeSystem;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        AnalyticsServiceClient.getService(parent).getUserProperties(group, keyName, includeSystem, callback);
    }

    @Override
    public final void onFailure() {
        // On failure the callback receives null in place of a result, so callback implementations
        // must handle null.
        callback.onResult(null);
    }
}
