/*
 * Process-wide singleton that hands queued messages to listeners one at a time. consumeNext takes
 * the next message, checking the high queue first and then the priority queues in list order, and
 * offers it to listeners in registration order until one accepts. After an acceptance it waits
 * until consumeNext is called again or until the 30-second WeakHandler message with what 0 fires
 * and calls it. Removing the last listener discards every queued message.
 */
package unnamed;

import android.os.Message;

import com.bytedance.android.livesdk.message.IPriorityMessage;
import com.bytedance.android.livesdk.message.IPriorityMessageListener;
import com.ss.android.ad.splash.utils.WeakHandler;
import com.bytedance.common.utility.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PriorityMessageManager implements WeakHandler.IHandler {
    public static PriorityMessageManager instance;
    public final List<LinkedList<IPriorityMessage>> priorityQueues = new ArrayList();
    public final LinkedList<IPriorityMessage> highQueue = new LinkedList();
    public final List<IPriorityMessageListener> listeners = new ArrayList();
    public WeakHandler handler = new WeakHandler(this);
    /**
     * True while a listener holds the current message and its timeout message is pending.
     */
    public boolean consuming;

    public static PriorityMessageManager getInstance() {
        if (instance == null) {
            synchronized(PriorityMessageManager.class) {
                if (instance == null) {
                    instance = new PriorityMessageManager();
                }
            }
        }

        return instance;
    }

    public void consumeNext() {
        // Cancels the earlier timeout first so that a stale timer cannot skip the next message.
        this.handler.removeMessages(0);
        this.consuming = false;
        IPriorityMessage message = null;
        // The high queue is drained first, then the priority queues in list order.
        if (this.highQueue.isEmpty()) {
            for (LinkedList<IPriorityMessage> queue : this.priorityQueues) {
                if (!queue.isEmpty()) {
                    message = queue.poll();
                    break;
                }
            }
        } else {
            message = this.highQueue.poll();
        }

        if (message == null) {
            Logger.d("MessagePriorityManager", "consume msg: finish");
        } else {
            Logger.d("MessagePriorityManager", "consume msg: " + message.getPriorityInfo());
            for (IPriorityMessageListener listener : this.listeners) {
                if (listener.onConsumeMessage(message)) {
                    this.consuming = true;
                    // Move on by itself if the listener does not finish within 30 seconds.
                    this.handler.sendEmptyMessageDelayed(0, 30000L);
                    break;
                }
            }

            // When no listener accepts, the message is dropped and the next one is tried through
            // recursion, so each rejected message adds a stack frame until one is accepted or the
            // queues run empty.
            if (!this.consuming) {
                this.consumeNext();
            }
        }
    }

    public void addListener(IPriorityMessageListener listener) {
        // Adding the same listener twice has no effect, so it is offered each message only once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }

    }

    public void removeListener(IPriorityMessageListener listener) {
        this.listeners.remove(listener);
        if (this.listeners.isEmpty()) {
            // A pending timeout is not removed here; when it fires, consumeNext finds the queues
            // empty and only logs that consumption finished.
            this.priorityQueues.clear();
            this.highQueue.clear();
            this.consuming = false;
        }

    }

    @Override
    public void handleMsg(Message msg) {
        // Only what 0 is handled, since it is the one timeout message consumeNext schedules.
        if (msg.what == 0) {
            this.consumeNext();
        }

    }
}
