package unnamed;

import com.ss.android.message.IPushLifeAdapter;

/**
 * The life-cycle adapter of the push channels; no channel here has one.
 */
public final class PushLifeAdapterProvider {
    public static IPushLifeAdapter getAdapter() {
        return null;
    }
}
