package unnamed;

import com.bytedance.android.pipopay.api.PipoObserver;

/**
 * Holds the observer the host set on the pay SDK (null when none was set).
 */
public class ObserverWrapper {
    public final PipoObserver observer;

    public ObserverWrapper(PipoObserver observer) {
        this.observer = observer;
    }
}
