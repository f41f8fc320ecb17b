package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.live.core.rxutils.autodispose.LifecycleEventsObservable;
import com.bytedance.android.live.core.rxutils.autodispose.ScopeProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

/**
 * The scope of a lifecycle owner that ends at the given event (ON_DESTROY for the widgets' presenters).
 */
public final class LifecycleEndpoint implements ScopeProvider {
    private final Lifecycle lifecycle;
    private final LifecycleEventsObservable lifecycleEvents;
    private final Lifecycle.Event untilEvent;

    private LifecycleEndpoint(Lifecycle lifecycle, Lifecycle.Event untilEvent) {
        this.lifecycle = lifecycle;
        this.lifecycleEvents = new LifecycleEventsObservable(lifecycle);
        this.untilEvent = untilEvent;
    }

    public static LifecycleEndpoint from(LifecycleOwner owner, Lifecycle.Event untilEvent) {
        return new LifecycleEndpoint(owner.getLifecycle(), untilEvent);
    }

    /**
     * Completes at the first untilEvent; at once when the lifecycle is already destroyed.
     */
    @Override
    public CompletableSource requestScope() {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return Completable.complete();
        }
        return lifecycleEvents.filter(event -> event == untilEvent).take(1).ignoreElements();
    }
}
