package com.bytedance.android.livesdk.init;

import unnamed.TaskRunner;

/**
 * Starts the live part's background task runner, which later tasks hand their work to.
 */
public class TaskManagerInitTask implements Runnable {
    @Override
    public void run() {
        TaskRunner.getInstance();
    }
}
