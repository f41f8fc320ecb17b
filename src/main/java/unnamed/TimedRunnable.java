/*
 * Runnable that, when run, passes its stored scheduler and time to TaskScheduler.runScheduled.
 */
package unnamed;

public final class TimedRunnable implements Runnable {
   public final TaskScheduler scheduler;
   public final long time;

   public TimedRunnable(TaskScheduler scheduler, long time) {
      this.scheduler = scheduler;
      this.time = time;
   }

   public final void run() {
      TaskScheduler.runScheduled(this.scheduler, this.time);
   }
}
