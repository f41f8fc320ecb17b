package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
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

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Events<T> observe(Class<T> eventType) {
        return new Events<>(toObservable(eventType));
    }

    /**
     * The events of one type; T subscribes to them (the obfuscated name the split-screen widget
     * calls subscribe by).
     */
    public static final class Events<T> extends Observable<T> {
        private final Observable<T> source;

        Events(Observable<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }

        public Disposable T(Consumer<? super T> onNext) {
            return subscribe(onNext);
        }
    }
}
