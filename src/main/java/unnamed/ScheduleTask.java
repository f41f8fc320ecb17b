package unnamed;

import android.os.Handler;

/**
 * A check that runs on its handler once it is run: first after its delay, then every interval.
 */
public abstract class ScheduleTask implements Runnable {
    public final Handler handler;
    public final long delay;
    public final long interval;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            check();
            handler.postDelayed(this, interval);
        }
    };

    public ScheduleTask(Handler handler, long delay, long interval) {
        this.handler = handler;
        this.delay = delay;
        this.interval = interval;
    }

    @Override
    public void run() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, delay);
    }

    public abstract void check();
}
