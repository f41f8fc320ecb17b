/*
 * Runs the wrapped runnable while recording the current thread in runner, and clears runner
 * afterwards. If the runnable throws, the state is set to FINISHED and the error goes to
 * RxJavaPlugins.onError instead of being rethrown.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

public final class RunnableFutureTask extends ScheduledRunnableTask2 implements Runnable {
    private static final long serialVersionUID = 1811839108042568751L;

    public RunnableFutureTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            this.runner = null;
        } catch (Throwable ex) {
            this.runner = null;
            lazySet(ScheduledRunnableTask2.FINISHED);
            RxJavaPlugins.onError(ex);
        }
    }
}
