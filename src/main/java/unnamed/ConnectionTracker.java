package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Provides a simple drop-in replacement for {@link Context#bindService}, {@link Context#unbindService}.
 */
public class ConnectionTracker {
    /**
     * Lazily created singleton. The volatile field with a second check under lock gives exactly
     * one instance, and other threads only see it fully built.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();

    /**
     * All four lists are the same immutable empty list, so adding to any of them throws
     * UnsupportedOperationException.
     */
    public final List<String> emptyList = Collections.EMPTY_LIST;
    public final List<String> stoppedList = this.emptyList;
    public final List<String> boundList = this.stoppedList;
    public final List<String> connectionList = this.boundList;

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Starts a service binding similarly to {@link Context#bindService}.
     *
     * @param context           A Context.
     * @param intent            An {@link Intent} description of the service to be bound.
     * @param serviceConnection An {@link ServiceConnection} anonymous object overriding onServiceConnected and onServiceDisconnected
     * @param flags             The bind flags.
     */
    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection,
                               int flags) {
        // Passes the context's class name as the second argument; bindServiceChecked does not read
        // it.
        return bindServiceChecked(context, context.getClass().getName(), intent, serviceConnection,
                flags);
    }

    /**
     * Unbinds an existing service connection.
     *
     * @param context           A Context.
     * @param serviceConnection A {@link ServiceConnection} to disconnect.
     */
    @SuppressLint("UntrackedBindService")
    public void unbindService(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }

    public final boolean bindServiceChecked(Context context, String str, Intent intent,
                                            ServiceConnection serviceConnection, int flags) {
        ComponentName component = intent.getComponent();
        // Refuses to bind when the intent names a component in a stopped package and returns
        // false. An intent without an explicit component skips this check.
        if (component != null ? PackageUtils.isPackageStopped(context, component.getPackageName()) : false) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
        }
        return context.bindService(intent, serviceConnection, flags);
    }
}
