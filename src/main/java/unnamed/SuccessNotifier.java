/*
 * Delivers the task's result to the owner's success listener if one is set, holding the owner's
 * lock across both the null check and the call.
 */
package unnamed;

public final class SuccessNotifier implements Runnable {

    public final TaskOwner owner;

    public final Task2 task;

    public SuccessNotifier(TaskOwner owner, Task2 task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (TaskOwner.getLock(this.owner)) {
            if (TaskOwner.getListener(this.owner) != null) {
                TaskOwner.getListener(this.owner).onSuccess(this.task.getResult());
            }
        }
    }
}
