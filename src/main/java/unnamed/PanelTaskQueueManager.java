/*
 * Runs panel tasks one at a time in priority order. enqueue adds a task to a PriorityQueue sorted
 * by PriorityComparator, skipping tasks already waiting or running, then calls runNext. When
 * nothing is busy, runNext polls the head, records it as currentTask and posts a PanelTaskRunnable
 * on the main looper one second later. busy stays true until notifyClosed or clear resets it, so
 * no further task starts until the running panel reports that it closed. A single lazily created
 * static instance is reached through Companion.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.android.livesdk.chatroom.utils.panelqueue.IPanelTask;
import com.bytedance.android.livesdk.chatroom.utils.panelqueue.IPanelTaskQueueManager;

import java.util.PriorityQueue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PanelTaskQueueManager implements IPanelTaskQueueManager {
    public static PanelTaskQueueManager instance;
    public static final Companion companion = new Companion(null);
    /**
     * Set by runNext when a task is polled and reset only by notifyClosed or clear. While it is
     * true, runNext starts nothing, so enqueue only queues.
     */
    public boolean busy;
    public IPanelTask currentTask;
    public Runnable pendingRunnable;
    public PriorityQueue<IPanelTask> queue = new PriorityQueue<>(20, PriorityComparator.INSTANCE);
    public Handler handler = new Handler(Looper.getMainLooper());

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PanelTaskQueueManager requireInstance() {
            PanelTaskQueueManager instance = getOrCreateInstance();
            if (instance != null) {
                return instance;
            }
            Intrinsics.throwNpe();
            throw null;
        }

        /**
         * The first call creates the instance. Later calls return that same object unless
         * setInstance has replaced or nulled it.
         */
        public final PanelTaskQueueManager getOrCreateInstance() {
            if (PanelTaskQueueManager.getInstance() == null) {
                PanelTaskQueueManager.setInstance(new PanelTaskQueueManager(null));
            }
            return PanelTaskQueueManager.getInstance();
        }
    }

    public PanelTaskQueueManager() {
    }

    public static final PanelTaskQueueManager getInstance() {
        return instance;
    }

    public static final void setInstance(PanelTaskQueueManager panelTaskQueueManager) {
        instance = panelTaskQueueManager;
    }

    public final void scheduleTask(IPanelTask iPanelTask) {
        // The runnable is kept in pendingRunnable, and notifyClosed and clear null it. Only clear
        // actually removes posted callbacks from the handler.
        this.pendingRunnable = new PanelTaskRunnable(iPanelTask);
        Handler mainHandler = this.handler;
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            mainHandler.postDelayed(runnable, 1000);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override // com.bytedance.android.livesdk.chatroom.utils.panelqueue.IPanelTaskQueueManager
    public void clear() {
        this.queue.clear();
        // A null token removes every callback and message posted to this handler, including a task
        // scheduled but not yet run.
        this.handler.removeCallbacksAndMessages(null);
        this.pendingRunnable = null;
        this.currentTask = null;
        this.busy = false;
    }

    public final void runNext() {
        if (!this.busy && (!this.queue.isEmpty())) {
            IPanelTask task = this.queue.poll();
            this.currentTask = task;
            this.busy = true;
            Intrinsics.checkNotNullExpressionValue(task, "task");
            scheduleTask(task);
        }
    }

    @Override // com.bytedance.android.livesdk.chatroom.utils.panelqueue.IPanelTaskQueueManager
    public void enqueue(IPanelTask iPanelTask) {
        Intrinsics.checkNotNullParameter(iPanelTask, "panelTask");
        // Duplicates are found by equals, through a linear contains scan of the queue and a
        // comparison with currentTask. Re-enqueueing a task that is waiting or running is ignored
        // and does not trigger runNext.
        if (!this.queue.contains(iPanelTask) && !Intrinsics.areEqual(this.currentTask, iPanelTask)) {
            this.queue.offer(iPanelTask);
            runNext();
        }
    }

    @Override // com.bytedance.android.livesdk.chatroom.utils.panelqueue.IPanelTaskQueueManager
    public void notifyClosed() {
        this.busy = false;
        this.pendingRunnable = null;
        this.currentTask = null;
        // Starts the next queued task, if any. With an empty queue, the manager simply stays idle
        // until the next enqueue.
        runNext();
    }

    public PanelTaskQueueManager(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
