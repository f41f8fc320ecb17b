/*
 * Runnable that brings a LifecycleCallback up to its owner's current lifecycle state by calling
 * the callback's methods in ascending order, each gated by a threshold on the owner's numeric
 * state.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleCallbackRunner implements Runnable {

    public final LifecycleCallback callback;

    public final String tag;

    public final LifecycleFragment2 owner;


    public LifecycleCallbackRunner(LifecycleFragment2 owner, LifecycleCallback callback, String tag) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // A state above zero delivers f with the saved bundle stored under this callback's tag, or
        // null when the owner has no saved bundle.
        if (LifecycleFragment2.getState(owner) > 0) {
            final LifecycleCallback callback = this.callback;
            Bundle bundle = null;
            if (LifecycleFragment2.getBundle(owner) != null) {
                bundle = LifecycleFragment2.getBundle(owner).getBundle(tag);
            }
            callback.f(bundle);
        }
        // The thresholds are cumulative: a state of 3, for example, calls f, j and h, but not k or
        // g.
        if (LifecycleFragment2.getState(owner) >= 2) {
            this.callback.j();
        }
        if (LifecycleFragment2.getState(owner) >= 3) {
            this.callback.h();
        }
        if (LifecycleFragment2.getState(owner) >= 4) {
            this.callback.k();
        }
        if (LifecycleFragment2.getState(owner) >= 5) {
            this.callback.g();
        }
    }
}
