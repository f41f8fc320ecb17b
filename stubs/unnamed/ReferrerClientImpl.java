// Stand-in for the install referrer library's client (not served by Maven Central): the Play Store's referrer service is not here, so a connection always finishes as SERVICE_UNAVAILABLE.
package unnamed;

import android.content.Context;
import android.os.RemoteException;


import com.android.installreferrer.api.InstallReferrerStateListener;

public class ReferrerClientImpl extends ReferrerClient {
    /** InstallReferrerResponse.SERVICE_UNAVAILABLE */
    public static final int SERVICE_UNAVAILABLE = 1;

    public final Context context;

    public ReferrerClientImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    @Override
    public void endConnection() {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    }
}
