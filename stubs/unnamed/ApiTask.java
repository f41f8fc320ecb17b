// Stand-in for Play Core's internal service task (Play Core is not served by Maven Central): a unit
// of work that a service connection runs on its own thread.
package unnamed;

public abstract class ApiTask implements Runnable {

    public ApiTask() {
    }

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
