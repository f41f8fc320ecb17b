/*
 * Removes each given split name from the SplitCompatManager's storage, which is fetched anew for
 * each name through the static getStorage, and logs failures instead of throwing.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;
import java.util.Set;

public final class RemoveInstalledSplitsTask implements Runnable {
    public final Set splitNames;
    public final SplitCompatManager manager;
    public RemoveInstalledSplitsTask(SplitCompatManager manager, Set splitNames) {
        this.manager = manager;
        this.splitNames = splitNames;
    }
    @Override
    public final void run() {
        // One try covers the whole loop, so the first failure stops it and leaves the later names
        // in storage; this includes a ClassCastException from a non-String entry in the raw set.
        try {
            Iterator iterator = splitNames.iterator();
            while (iterator.hasNext()) {
                SplitCompatManager.getStorage(manager).removeSplit((String)iterator.next());
            }
        } catch (Exception exception) {
            Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", exception);
        }
    }
}
