package unnamed;

import com.bytedance.android.livesdk.chatroom.utils.panelqueue.IPanelTask;

/**
 * A panel that waits its turn in PanelTaskQueueManager at the default priority.
 */
public abstract class PanelTask implements IPanelTask {
    @Override
    public int getPriority() {
        return 0;
    }
}
