/*
 * A process-wide event bus built on one serialized PublishSubject, so post may be called from any
 * thread. Each observer of a type gets only the events posted after it subscribed, filtered with
 * ofType.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The live part's in-process event bus: post hands an event to everyone observing its type.
 */
public final class EventBus2 {
    private static final EventBus2 INSTANCE = new EventBus2();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static EventBus2 getInstance() {
        return INSTANCE;
    }

    public static EventBus2 getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * ofType also passes instances of subclasses of eventType.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return toObservable(eventType);
    }
}
