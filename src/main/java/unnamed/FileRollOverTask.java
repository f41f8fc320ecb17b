/*
 * A Runnable that logs and then performs one time-based roll-over of a file through the given
 * manager, and cancels further timed roll-overs when the manager returns false.
 */
package unnamed;

import android.content.Context;

import com.twitter.sdk.android.core.internal.CommonUtils;
import com.twitter.sdk.android.core.internal.scribe.FileRollOverManager;

public class FileRollOverTask implements Runnable {
    public final Context context;
    public final FileRollOverManager rollOverManager;

    public FileRollOverTask(Context context, FileRollOverManager rollOverManager) {
        this.context = context;
        this.rollOverManager = rollOverManager;
    }

    public void run() {
        try {
            CommonUtils.logControlled(this.context, "Performing time based file roll over.");
            // A false result stops the timed roll-overs, and any exception is caught and logged,
            // so none escapes run.
            if (!this.rollOverManager.rollFileOver()) {
                this.rollOverManager.cancelTimeBasedFileRollOver();
            }
        } catch (Exception e) {
            CommonUtils.logControlledError(this.context, "Failed to roll over file", e);
        }
    }
}
