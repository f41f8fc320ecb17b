// Stand-in for the APM SDK's AsyncEventManager: one background thread that runs the events posted to
// it (h, post) in order; e() and getInstance() give the one instance.
package com.bytedance.apm.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncEventManager {
    private static final AsyncEventManager INSTANCE = new AsyncEventManager();

    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "APM-AsyncEventManager");
        t.setDaemon(true);
        return t;
    });

    public static AsyncEventManager e() {
        return INSTANCE;
    }

    public static AsyncEventManager getInstance() {
        return INSTANCE;
    }

    public void h(Runnable event) {
        thread.execute(event);
    }

    public void post(Runnable event) {
        h(event);
    }
}
