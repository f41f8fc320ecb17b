package unnamed;

import java.util.List;

public class QueueInfo {
    @zx8("priority")
    public int priority;
    @zx8("self_queue_priority")
    public long selfQueuePriority;
    @zx8("queue_sizes")
    public List<Long> queueSizes;
}
