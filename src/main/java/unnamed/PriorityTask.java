/*
 * Runnable task base that carries a name and a priority, ordered so that higher priorities come
 * first under natural ordering, as in a priority queue; subclasses supply run().
 */
package unnamed;

import java.util.UUID;

public abstract class PriorityTask implements Comparable, Runnable {
    public int priority;
    public String taskName;

    public int getPriority() {
        return this.priority;
    }

    public PriorityTask(String taskName) {
        this.taskName = null;
        this.priority = 5;
        this.taskName = UUID.randomUUID().toString() + "-" + String.valueOf(System.nanoTime());
        // This overwrites the generated UUID-and-time name, so the name is exactly the argument,
        // null included.
        this.taskName = taskName;
    }

    public PriorityTask(String taskName, int priority) {
        this.taskName = null;
        this.priority = 0;
        // A priority of 0 becomes the default 5; other values, negatives included, are kept.
        priority = priority == 0 ? 5 : priority;
        this.priority = priority;
        this.taskName = UUID.randomUUID().toString() + "-" + String.valueOf(System.nanoTime());
        this.taskName = taskName;
    }

    public void setPriority(int priority) {
        // Unlike the two-argument constructor, 0 is stored as given.
        this.priority = priority;
    }

    /**
     * Higher priority sorts first. 3 against 7 gives 1, 7 against 3 gives -1, and equal priorities
     * give 0.
     */
    public int comparePriority(PriorityTask priorityTask) {
        if (getPriority() < priorityTask.getPriority()) {
            return 1;
        }
        return getPriority() > priorityTask.getPriority() ? -1 : 0;
    }

    @Override
    public int compareTo(Object obj) {
        // A non-PriorityTask argument throws ClassCastException.
        return comparePriority((PriorityTask) obj);
    }

    public String getTaskName() {
        return this.taskName;
    }
}
