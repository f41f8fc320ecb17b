/*
 * Task whose a() converts the APK files and the extra files through un8, joins them into one list
 * with the APKs first, and hands that list to a remote call along with values from the manager. A
 * RemoteException is logged together with both collections and passed to the callback wrapped in a
 * RuntimeException.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Collection;
import java.util.List;

public final class InstallTask extends jj8 {
    public final un8 manager;
    public final Collection apkFiles;
    public final Collection extraFiles;
    public final pp8 callback;

    public InstallTask(un8 manager, pp8 source, Collection apkFiles, Collection extraFiles, pp8 callback) {
        super(source);
        this.manager = manager;
        this.apkFiles = apkFiles;
        this.extraFiles = extraFiles;
        this.callback = callback;
    }

    @Override
    public final void a() {
        List files = un8.i(apkFiles);
        files.addAll(un8.j(extraFiles));
        try {
            manager.b.c().c(un8.k(manager), files, un8.l(), new sn8(manager, callback));
        } catch (RemoteException e) {
            un8.m().c(e, "startInstall(%s,%s)", apkFiles, extraFiles);
            callback.d(new RuntimeException(e));
        }
    }
}
