/*
 * Turns an androidx Lifecycle into an RxJava Observable of lifecycle events. Each subscriber gets
 * its own ArchLifecycleObserver, which registers with the lifecycle and forwards each event to
 * that subscriber. It also records events in one BehaviorSubject shared by all subscribers, so
 * getLatestEvent reports the last event recorded. dispatchStateEvent seeds that subject from the
 * lifecycle's current state. Subscribing off the main thread ends in onError.
 */
package com.bytedance.android.live.core.rxutils.autodispose;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Observer;

import unnamed.DisposableAction;
import unnamed.ThreadUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LifecycleEventsObservable extends Observable<Event> {
    /**
     * Shared by every observer built in subscribeActual, and read through getValue, which stays
     * null until a first event is pushed.
     */
    public final BehaviorSubject<Event> eventSubject = BehaviorSubject.create();
    public final Lifecycle lifecycle;

    public static final class ArchLifecycleObserver extends DisposableAction implements LifecycleObserver {
        public final BehaviorSubject<Event> eventSubject;
        public final Lifecycle lifecycle;
        public final Observer<? super Event> observer;

        public ArchLifecycleObserver(Lifecycle lifecycle, Observer<? super Event> observer, BehaviorSubject<Event> eventSubject) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            this.eventSubject = eventSubject;
        }

        @Override
        public void onDispose() {
            this.lifecycle.removeObserver(this);
        }

        /**
         * Receives every lifecycle event. Once the observer is disposed, the event is neither
         * recorded in the shared subject nor forwarded.
         */
        @OnLifecycleEvent(Event.ON_ANY)
        public void onStateChange(LifecycleOwner lifecycleOwner, Event event) {
            if (!isDisposed()) {
                // Do not record ON_CREATE again if it was already seeded as the latest event
                if (event != Event.ON_CREATE || this.eventSubject.getValue() != event) {
                    this.eventSubject.onNext(event);
                }
                // Forwarded even when the subject skipped it, so the subscriber still sees the
                // real ON_CREATE after dispatchStateEvent seeded one from INITIALIZED.
                this.observer.onNext(event);
            }
        }
    }

    public LifecycleEventsObservable(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void subscribeActual(Observer<? super Event> observer) {
        ArchLifecycleObserver archLifecycleObserver = new ArchLifecycleObserver(this.lifecycle, observer, this.eventSubject);
        // onSubscribe comes first so the subscriber holds the disposable even when the thread
        // check below fails and onError follows.
        observer.onSubscribe(archLifecycleObserver);
        if (!ThreadUtils.isMainThread()) {
            observer.onError(new IllegalStateException("Lifecycles can only be bound to on the main thread!"));
            return;
        }
        // addObserver can deliver catch-up events synchronously to bring the observer to the
        // current state, so onStateChange may already run during this call.
        this.lifecycle.addObserver(archLifecycleObserver);
        // The observer may have been disposed while being registered
        if (archLifecycleObserver.isDisposed()) {
            this.lifecycle.removeObserver(archLifecycleObserver);
        }
    }

    /**
     * Maps the current state to an event and records it only in the shared subject; no subscriber
     * receives it. INITIALIZED gives ON_CREATE, CREATED gives ON_START, and STARTED or RESUMED
     * give ON_RESUME. The default branch, reached only by DESTROYED, gives ON_DESTROY.
     */
    public void dispatchStateEvent() {
        Event event;
        switch (this.lifecycle.getCurrentState()) {
            case INITIALIZED:
                event = Event.ON_CREATE;
                break;
            case CREATED:
                event = Event.ON_START;
                break;
            case STARTED:
            case RESUMED:
                event = Event.ON_RESUME;
                break;
            default:
                event = Event.ON_DESTROY;
                break;
        }
        this.eventSubject.onNext(event);
    }

    /**
     * Returns null until dispatchStateEvent or an observed event has pushed a value.
     */
    public Event getLatestEvent() {
        return this.eventSubject.getValue();
    }
}
