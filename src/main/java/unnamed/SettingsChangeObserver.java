/*
 * Content observer that, on any change, sets the shared changed flag so that later readers can see
 * it.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsChangeObserver extends ContentObserver {
    public SettingsChangeObserver(Handler handler) {
        super(null);
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        BooleanPatterns.getChangedFlag().set(true);
    }
}
