/*
 * Shares one connection to a ConnectableObservable among subscribers. It connects when the live
 * subscriber count reaches a threshold and tears the connection down after the count returns to
 * zero. Each subscriber is wrapped in a RefCountSubscriber tied to the current ConnectionState.
 * subscribeActual counts it up, its dispose counts it down through scheduleTimeout, and a terminal
 * event counts it down through releaseConnection. With a zero timeout the teardown happens at
 * once; otherwise the ConnectionState runs on the scheduler after the delay, and cleanupConnection
 * checks that the count is still zero. Count and connection changes are made while synchronized on
 * this operator.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.ResettableConnectable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectableRefCount<T> extends Observable<T> {
    public final ConnectableObservable<T> source;
    /**
     * Live-subscriber count at which the source is connected; the one-argument constructor uses 1,
     * so the first subscriber connects.
     */
    public final int subscriberCount;
    /**
     * Grace period after the count drops to zero through dispose; 0 makes scheduleTimeout clean up
     * immediately.
     */
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    /**
     * Current shared state, null between connections; read and replaced only under this object's
     * monitor.
     */
    public ConnectionState connection;

    public ConnectableRefCount(ConnectableObservable<T> source) {
        // Defaults: connect on the first subscriber, no grace period, and the trampoline
        // scheduler, which is never used because a zero timeout skips scheduling.
        this(source, 1, 0L, TimeUnit.NANOSECONDS, Schedulers.trampoline());
    }

    public ConnectableRefCount(ConnectableObservable<T> source, int n, long timeout, TimeUnit unit, Scheduler contextScheduler) {
        this.source = source;
        this.subscriberCount = n;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = contextScheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ConnectionState state;
        boolean connect;
        synchronized (this) {
            state = connection;
            // A fresh state is created after a previous one was released or cleaned up, so a
            // subscription after teardown starts a new connection.
            if (state == null) {
                state = new ConnectionState(this);
                connection = state;
            }

            long c = state.subscriptionCount;

            // The first subscriber after the count fell to zero cancels a pending grace-period
            // teardown, so the existing connection is kept.
            if (c == 0L && state.timer != null) {
                state.timer.dispose();
            }

            state.subscriptionCount = c + 1;

            // Connects once per state, when the count reaches the threshold; e.g. with
            // subscriberCount 2 the first call counts to 1 and does not connect, the second counts
            // to 2 and connects.
            if (!state.connected && c + 1 == subscriberCount) {
                connect = true;
                state.connected = true;
            } else {
                connect = false;
            }
        }
        // Subscribing and connecting happen outside the lock, and the subscriber is attached
        // before connect starts the source.
        source.subscribe(new RefCountSubscriber<T>(observer, this, state));
        if (connect) {
            // The state is the connect callback, so its accept receives and stores the connection
            // Disposable.
            source.connect(state);
        }
    }

    /**
     * Called from a subscriber's dispose. It ignores states that are no longer current and
     * decrements the count. Only when a connected state reaches zero does it either clean up at
     * once (timeout 0) or arm a timer whose run calls cleanupConnection.
     */
    public void scheduleTimeout(ConnectionState rc) {
        SequentialDisposable tack;
        synchronized (this) {
            if (this.connection == null || this.connection != rc) {
                return;
            }
            rc.subscriptionCount = rc.subscriptionCount - 1;
            if (rc.subscriptionCount != 0 || !rc.connected) {
                return;
            }
            if (timeout == 0L) {
                cleanupConnection(rc);
                return;
            }

            // The SequentialDisposable is stored under the lock before scheduling, so a subscriber
            // arriving in between can cancel it; the scheduled task is attached after the lock is
            // released.
            tack = new SequentialDisposable();
            rc.timer = tack;
        }
        tack.replace(scheduler.scheduleDirect(rc, timeout, unit));
    }

    /**
     * Called on onError or onComplete. It detaches the state if it is still current and cancels
     * any timer. It then decrements the count and, at zero, disposes or resets the source so a
     * later subscription reconnects.
     */
    public void releaseConnection(ConnectionState rc) {
        synchronized (this) {
            if (this.connection != null && this.connection == rc) {
                this.connection = null;
                if (rc.timer != null) {
                    rc.timer.dispose();
                }
            }
            // The decrement runs even for a state that is no longer current, so that state's count
            // still reaches zero.
            rc.subscriptionCount = rc.subscriptionCount - 1;
            if (rc.subscriptionCount == 0) {
                if (source instanceof Disposable) {
                    ((Disposable) source).dispose();
                } else if (source instanceof ResettableConnectable) {
                    ((ResettableConnectable) source).resetIf(rc.get());
                }
            }
        }
    }

    /**
     * Runs directly for a zero timeout or later from the timer; the count and identity checks skip
     * cleanup if a subscriber rejoined or a newer state replaced this one.
     */
    public void cleanupConnection(ConnectionState rc) {
        synchronized (this) {
            if (rc.subscriptionCount == 0 && rc == connection) {
                connection = null;
                // The stored connection is read before dispose overwrites it, so resetIf can match
                // the connection that is ending.
                Disposable connectionObject = rc.get();
                DisposableHelper.dispose(rc);
                if (source instanceof Disposable) {
                    ((Disposable) source).dispose();
                } else if (source instanceof ResettableConnectable) {
                    // If connect has not yet delivered its Disposable, terminated marks the state
                    // so that accept resets the source when the Disposable arrives.
                    if (connectionObject == null) {
                        rc.terminated = true;
                    } else {
                        ((ResettableConnectable) source).resetIf(connectionObject);
                    }
                }
            }
        }
    }

    /**
     * Per-connection bookkeeping that also serves as the timer task (run) and the connect callback
     * (accept); its plain fields are changed under the parent's lock.
     */
    public static final class ConnectionState extends AtomicReference<Disposable>
            implements Runnable, Consumer<Disposable> {

        private static final long serialVersionUID = -4552101107598366241L;
        public final ConnectableRefCount<?> parent;
        public Disposable timer;
        public long subscriptionCount;
        public boolean connected;
        public boolean terminated;

        public ConnectionState(ConnectableRefCount<?> parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            parent.cleanupConnection(this);
        }

        @Override
        public void accept(Disposable t) throws Exception {
            // Stores the connection Disposable; if cleanup already ran before it arrived
            // (terminated set), the source is reset with it under the parent's lock.
            DisposableHelper.replace(this, t);
            synchronized (parent) {
                if (terminated) {
                    ((ResettableConnectable) parent.source).resetIf(t);
                }
            }
        }
    }

    /**
     * Wraps one downstream observer; the AtomicBoolean lets only the first of dispose, onError or
     * onComplete change the shared count.
     */
    public static final class RefCountSubscriber<T> extends AtomicBoolean implements Observer<T>, Disposable {

        private static final long serialVersionUID = -7419642935409022375L;
        public final Observer<? super T> downstream;
        public final ConnectableRefCount<T> parent;
        public final ConnectionState connection;
        public Disposable upstream;

        public RefCountSubscriber(Observer<? super T> actual, ConnectableRefCount<T> parent,
                           ConnectionState connection) {
            this.downstream = actual;
            this.parent = parent;
            this.connection = connection;
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // A second terminal event, or one after dispose, is not forwarded but reported to
            // RxJavaPlugins.
            if (compareAndSet(false, true)) {
                parent.releaseConnection(connection);
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                // The release happens before the downstream is notified, so the connection is
                // already detached when the observer sees completion.
                parent.releaseConnection(connection);
                downstream.onComplete();
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe and keeps the first upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // The downstream receives this wrapper, so its dispose goes through the reference
                // count.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // upstream is disposed on every call, but only a first dispose with no earlier
            // terminal event decrements the count.
            upstream.dispose();
            if (compareAndSet(false, true)) {
                parent.scheduleTimeout(connection);
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
