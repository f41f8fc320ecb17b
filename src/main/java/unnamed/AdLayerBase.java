/*
 * Base layer type that declares getContext and isEnabled; as written, both bodies throw
 * NullPointerException.
 */
package unnamed;

import android.content.Context;

public class AdLayerBase {
    public Context getContext() {
        throw null;
    }

    public boolean isEnabled() {
        throw null;
    }
}
