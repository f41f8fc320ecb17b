/*
 * Gson-mapped queue state: an int priority, a long self_queue_priority value and a list of queue
 * sizes.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueueInfo {
    @SerializedName("priority")
    public int priority;
    @SerializedName("self_queue_priority")
    public long selfQueuePriority;
    @SerializedName("queue_sizes")
    public List<Long> queueSizes;
}
