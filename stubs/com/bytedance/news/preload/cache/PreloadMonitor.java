// Stands in for the preload SDK's PreloadMonitor (com.bytedance.news.preload.cache): reports a
// page served from the preload store. The SDK's report goes to its own log, which is not here.
package com.bytedance.news.preload.cache;

public class PreloadMonitor {
    public static void a(String url) {
    }
}
