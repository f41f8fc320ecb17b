/*
 * Runs one remote call for the stored pack names. execute turns them into an ArrayList and passes
 * it to the service of the host's connection, along with the host's package name, default options
 * and a BaseResultCallback built from the host and listener.
 */
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class CancelDownloadsTask extends ApiTask {
    public final List packNames;
    public final ActivityHost manager;
    public final TaskSource listener;

    public CancelDownloadsTask(ActivityHost host, TaskSource taskSource1, List packNames, TaskSource taskSource2) {
        // The first task source goes to ApiTask, while the second is kept as listener and handed
        // to the result callback in execute.
        super(taskSource1);
        this.manager = host;
        this.packNames = packNames;
        this.listener = taskSource2;
    }

    @Override
    public final void execute() {
        ArrayList list = ActivityHost.toArrayList(this.packNames);
        try {
            ((com.google.android.play.core.internal.t)ActivityHost.connectionOf(this.manager).getService()).d(ActivityHost.packageNameOf(this.manager), list, ActivityHost.defaultOptions(), new BaseResultCallback(this.manager, this.listener, (byte[])null));
        } catch (RemoteException e) {
            // A RemoteException is logged with the pack names and swallowed, so execute returns
            // normally and the caller sees no exception.
            ActivityHost.logger().error(e, "cancelDownloads(%s)", new Object[]{this.packNames});
        }
    }
}
