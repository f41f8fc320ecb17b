package unnamed;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Client for the install referrer service. It connects to the service
 * and fetches the referrer details for an app. Use
 * {@link #newBuilder(Context)} to initialize an instance of
 * ReferrerClient.
 */
public abstract class ReferrerClient {

    /**
    * Creates a {@link Builder} that can be used to construct {@link ReferrerClient}
    * instances.
    *
    * @param context Context used for initializing ReferrerClient.
    */
    @UiThread
    public static Builder newBuilder(@NonNull Context context) {
        // No null check here; a null context is only rejected when build() is called.
        return new Builder(context);
    }


    /**
    * Represents a builder that can be used to construct {@link ReferrerClient} instances.
    *
    * @see #newBuilder(Context)
    */
    public static final class Builder {
        /**
         * The context is kept exactly as passed; the builder does not switch it to the application
         * context.
         */
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
        * Creates a {@link ReferrerClient}.
        *
        * @throws IllegalArgumentException if Context is {@code null}
        */
        @UiThread
        public ReferrerClient build() {
            // This is the only place a null context is caught. It fails here, before a client is
            // created.
            if(context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            // Each call returns a new, separate client, so every instance needs its own
            // startConnection and endConnection.
            return new ReferrerClientImpl(context);
        }
    }

    /**
    * Creates a connection to the install referrer service.
    *
    * <p>Can be called only on the main thread. Results are returned via the
    * {@code installReferrerStateListener} callback.
    *
    * @param installReferrerStateListener to be notified when the setup of
    * {@link ReferrerClient} is complete.
    */
    @UiThread
    public abstract void startConnection(@NonNull InstallReferrerStateListener installReferrerStateListener);

    /**
    * Ends the connection to the install referrer service that was established by
    * {@link #startConnection(InstallReferrerStateListener)}.
    *
    * <p>Can be called only on the main thread.
    */
    @UiThread
    public abstract void endConnection();

    /**
    * Returns {@code true} if connection has been established, {@code false} otherwise.
    */
    @UiThread
    public abstract boolean isReady();

    /**
    * Fetch the install referrer details for an app.
    *
    * @return {@link ReferrerDetails} containing app's install referrer details.
    *
    * @throws RemoteException thrown by the InstallReferrer service.
    */
    @UiThread
    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;

}
