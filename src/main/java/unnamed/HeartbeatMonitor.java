/*
 * Runs a background heartbeat: a task started 5000 ms after construction launches a thread that,
 * every 500 ms unless paused, calls check on the watchdog target and stamps a static uptime shared
 * by all instances, which isAlive compares against a 15-second window.
 */
package unnamed;

import android.os.SystemClock;

public class HeartbeatMonitor {


    public final WatchdogTarget monitor;
    public static long          lastTickTime;
    public final Runnable       tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (paused) {
                return;
            }
            new Thread() {
                @Override
                public void run() {
                    super.run();

                    while (true) {
                        SystemClock.sleep(500L);
                        // While paused the thread keeps sleeping and looping, so pause stops the
                        // checks but never ends the thread.
                        if (paused) {
                            continue;
                        }
                        monitor.check();
                        lastTickTime = SystemClock.uptimeMillis();
                        TrackInfoManager.recordTrackTime(lastTickTime);
                    }
                }
            }.start();
        }
    };
    public volatile boolean     paused       = false;


    public HeartbeatMonitor(WatchdogTarget watchdogTarget) {
        this.monitor = watchdogTarget;
        NpthThreadHolder.getInstance().postDelayed(tickRunnable, 5000L);
    }

    public void resume() {
        if (paused) {
        }
    }


    public void pause() {
        this.paused = true;
    }

    public static boolean isAlive() {
        // Example: last tick at uptime 100000 and now 115000 gives a gap of 15000, still alive; at
        // 115001 it is not.
        return SystemClock.uptimeMillis() - lastTickTime <= 15000L;
    }
}
