/*
 * Routes events to one of two looper-backed worker threads, picked per event by its c() result, so
 * handling runs on those threads and not the caller's. start, called directly or by the first
 * enqueue, launches each worker, wraps its looper in a Handler and schedules a kind 5 message ten
 * seconds later. Events go out as kind 1 messages. stop quits both workers and builds fresh ones
 * over the same parts, so a later start can run again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.c.f;
import com.bytedance.sdk.openadsdk.c.h;
import com.bytedance.sdk.openadsdk.c.j;
import com.bytedance.sdk.openadsdk.core.p;

import java.util.concurrent.atomic.AtomicBoolean;

public class AsyncEventQueue<T extends j> {
    public Handler secondaryHandler;
    public Handler primaryHandler;
    public h<T> secondaryThread;
    public h<T> primaryThread;
    /**
     * Read by enqueue and set by start and stop; it is null after the no-arg constructor, and
     * start then does nothing.
     */
    public AtomicBoolean started;

    public static AsyncEventQueue.AdLogEventQueue getAdLogInstance() {
        return AsyncEventQueue.AdLogEventQueue.getInstance();
    }

    public static AsyncEventQueue.StatsLogQueue getStatsLogInstance() {
        return AsyncEventQueue.StatsLogQueue.getInstance();
    }

    public AsyncEventQueue() {
    }

    /**
     * The secondary worker is an AdEventSendThread over an AdEventDao opened on the SDK context,
     * whatever the primary is.
     */
    public AsyncEventQueue(f<T> factory, p<T> loadManager, h.c serverConfig, h.a listener) {
        this.primaryThread = new h<>(factory, loadManager, serverConfig, listener);
        AdEventDao adDao = new AdEventDao(AdSdkManager.getContext());
        this.secondaryThread = new AdEventSendThread(adDao, loadManager, serverConfig, listener);
        this.started = new AtomicBoolean(false);
    }

    /**
     * Same as the four-argument form, except that the supplied instance becomes the primary
     * worker.
     */
    public AsyncEventQueue(f<T> factory, p<T> loadManager, h.c serverConfig, h.a listener, h<T> inject) {
        this.primaryThread = inject;
        AdEventDao adDao = new AdEventDao(AdSdkManager.getContext());
        this.secondaryThread = new AdEventSendThread(adDao, loadManager, serverConfig, listener);
        this.started = new AtomicBoolean(false);
    }

    /**
     * Synchronized so that racing callers cannot launch a worker twice; a worker whose looper is
     * already set is left alone.
     */
    public synchronized void start() {
        if (this.started != null && !this.started.get()) {
            Message message;
            if (primaryThread.getLooper() == null) {
                this.primaryThread.start();
                // The handler is built only after start(), since the looper checked above is null
                // before then.
                this.primaryHandler = new Handler(this.primaryThread.getLooper(), this.primaryThread);
                message = this.primaryHandler.obtainMessage();
                message.what = 5;
                this.primaryHandler.sendMessageDelayed(message, 10000L);
            }

            if (this.secondaryThread.getLooper() == null) {
                this.secondaryThread.start();
                this.secondaryHandler = new Handler(this.secondaryThread.getLooper(), this.secondaryThread);
                message = this.secondaryHandler.obtainMessage();
                message.what = 5;
                this.secondaryHandler.sendMessageDelayed(message, 10000L);
            }

            // Set only once both workers are launched, so enqueue keeps calling start until this
            // point.
            this.started.set(true);
        }
    }

    public void enqueue(@NonNull T event) {
        if (!this.started.get()) {
            this.start();
        }

        Message message;
        // True sends the event to the secondary worker and false to the primary; each worker
        // receives its events in call order.
        if (event.c()) {
            message = this.secondaryHandler.obtainMessage();
            message.what = 1;
            message.obj = event;
            this.secondaryHandler.sendMessage(message);
        } else {
            message = this.primaryHandler.obtainMessage();
            message.what = 1;
            message.obj = event;
            this.primaryHandler.sendMessage(message);
        }
    }

    /**
     * Both threads are quit, then every message still queued on either handler is removed, so
     * pending events are dropped. A quit thread cannot run again, so fresh ones over the same
     * stores wait for the next start.
     */
    public void stop() {
        this.started.set(false);
        this.primaryThread.quit();
        this.secondaryThread.quit();
        this.primaryHandler.removeCallbacksAndMessages((Object)null);
        this.secondaryHandler.removeCallbacksAndMessages((Object)null);
        // The new workers reuse the old store, sender, config and listener; the store is cast back
        // to AdEventDao for AdEventSendThread. The handler fields keep the old loopers until start
        // finds the new workers' null loopers and rebuilds them.
        this.primaryThread = new h<>(primaryThread.store, primaryThread.sender, primaryThread.config, primaryThread.listener);
        this.secondaryThread = new AdEventSendThread((AdEventDao) secondaryThread.store, secondaryThread.sender, secondaryThread.config, secondaryThread.listener);
    }

    /**
     * Singleton whose start, stop and enqueue do nothing, so no worker is created and events
     * passed in are dropped.
     */
    public static class StatsLogQueue extends AsyncEventQueue<StatsLog.Entry> {
        public volatile static AsyncEventQueue.StatsLogQueue instance;

        /**
         * Double-checked locking: the volatile field lets callers that skip the lock see the
         * instance built inside it.
         */
        public static AsyncEventQueue.StatsLogQueue getInstance() {
            if (instance == null) {
                synchronized(AsyncEventQueue.StatsLogQueue.class) {
                    if (instance == null) {
                        instance = new AsyncEventQueue.StatsLogQueue();
                    }
                }
            }

            return instance;
        }

        @Override
        public synchronized void start() {
        }

        @Override
        public void stop() {
        }

        @Override
        public void enqueue(@NonNull StatsLog.Entry event) {
        }
    }

    /**
     * Same shape as StatsLogQueue, for AdLogEvent.
     */
    public static class AdLogEventQueue extends AsyncEventQueue<AdLogEvent> {
        public volatile static AsyncEventQueue.AdLogEventQueue instance;

        public static AsyncEventQueue.AdLogEventQueue getInstance() {
            if (instance == null) {
                synchronized(AsyncEventQueue.AdLogEventQueue.class) {
                    if (instance == null) {
                        instance = new AsyncEventQueue.AdLogEventQueue();
                    }
                }
            }

            return instance;
        }

        @Override
        public synchronized void start() {
        }

        @Override
        public void stop() {
        }

        @Override
        public void enqueue(@NonNull AdLogEvent event) {
        }
    }
}
