package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.android.livesdk.chatroom.utils.panelqueue.IPanelTask;

import java.util.Comparator;

/**
 * Orders tasks by getPriority only. Tasks with equal priority come out in no defined order.
 */
public final class PriorityComparator<T> implements Comparator<IPanelTask> {
    public static final PriorityComparator INSTANCE = new PriorityComparator();

    @Override
    public final int compare(IPanelTask iPanelTask, IPanelTask iPanelTask2) {
        return Intrinsics.i(iPanelTask.getPriority(), iPanelTask2.getPriority());
    }
}
