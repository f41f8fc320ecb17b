/*
 * Lazily creates and starts one shared NpthThread using double-checked locking; the volatile field
 * lets the unlocked null check see a fully built instance. Both getInstance and ensureThread
 * create the thread on first use.
 */
package unnamed;

import android.os.HandlerThread;

public class NpthThreadHolder {
  public static volatile NpthThread instance;

  public static NpthThread getInstance() {
    if (instance == null) {
      ensureThread();
    }

    return instance;
  }

  public static HandlerThread ensureThread() {
    if (instance == null) {
      synchronized (NpthThreadHolder.class) {
        if (instance == null) {
          instance = new NpthThread("default_npth_thread");
          NpthThread thread = instance;
          thread.start();
        }
      }
    }
    return instance.getThread();
  }
}
