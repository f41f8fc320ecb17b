package com.bytedance.android.livesdk.init;

import unnamed.OfflineResourceManager;
import unnamed.TaskRunner;

/**
 * Sets up the live browser's offline resources (its resource interceptors) off the main thread,
 * ahead of the first page.
 */
public class WebPrefetchTask implements Runnable {
    @Override
    public void run() {
        TaskRunner.getInstance().submit(OfflineResourceManager::getInstance);
    }
}
