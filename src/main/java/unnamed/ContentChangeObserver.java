/*
 * Refreshes every flag value through FlagValueBase.refreshAll on each content change notification.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver(FlagsLoader threadService, Handler handler) {
        // With a null handler, onChange runs directly on the thread that delivers the
        // notification.
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        FlagValueBase.refreshAll();
    }
}
