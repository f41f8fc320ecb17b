/*
 * Runnable that calls the held panel task; the queue manager posts one of these per task to its
 * main thread handler.
 */
package unnamed;

import com.bytedance.android.livesdk.chatroom.utils.panelqueue.IPanelTask;

public final class PanelTaskRunnable implements Runnable {
    public final IPanelTask task;

    public PanelTaskRunnable(IPanelTask iPanelTask) {
        this.task = iPanelTask;
    }

    @Override
    public final void run() {
        this.task.call();
    }
}
