// Stand-in for Play Core's internal service connection manager (Play Core is not served by Maven
// Central): holds the bound service, its connection and the context it was bound from.
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IInterface;
import android.util.Log;

public final class ServiceConnectionHolder {

    private final Context context;
    private final Logger logger;
    private ServiceConnection serviceConnection;
    private IInterface service;
    private boolean binding;

    public ServiceConnectionHolder(Context context, String tag) {
        this.context = context;
        this.logger = new Logger(tag);
    }

    public static IInterface getService(ServiceConnectionHolder holder) {
        return holder.service;
    }

    public static void setService(ServiceConnectionHolder holder, IInterface service) {
        holder.service = service;
    }

    public static Logger getLogger(ServiceConnectionHolder holder) {
        return holder.logger;
    }

    public static Context getContext(ServiceConnectionHolder holder) {
        return holder.context;
    }

    public static ServiceConnection getServiceConnection(ServiceConnectionHolder holder) {
        return holder.serviceConnection;
    }

    /** Marks the holder as no longer binding. */
    public static void resetState(ServiceConnectionHolder holder) {
        holder.binding = false;
    }

    /** Drops the connection once it is unbound. */
    public static void clearConnection(ServiceConnectionHolder holder) {
        holder.serviceConnection = null;
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            Log.d(tag, message);
        }
    }
}
