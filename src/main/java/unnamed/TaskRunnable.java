/*
 * Runs one task through AppInstanceService.handleTask, then tells the owning service it was
 * handled, both on the running thread.
 */
package unnamed;

public final class TaskRunnable implements Runnable {

    public final Task task;
    public final AppInstanceService owner;

    public TaskRunnable(AppInstanceService owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        AppInstanceService.handleTask(this.owner, this.task);
        owner.onTaskHandled();
    }
}
