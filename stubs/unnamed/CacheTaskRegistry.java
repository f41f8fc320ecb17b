// Stands in for the ad SDK's video pre-cache queue (the ad network is a host not rebuilt): each bundle's
// task runs on the ad SDK's io pool, listed in tasks (by cache file) while it runs; the callback then
// hears whether the video is cached.
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheTaskRegistry {
    public static final Map<String, CacheTask> tasks = new ConcurrentHashMap<>();

    public static void execute(Context context, final CacheBundle bundle,
            final com.bykv.vk.openvk.component.video.api.d.a.a_2 callback) {
        final String key = bundle.fileSpec.getDirectory() + "/" + bundle.fileSpec.getFileName();
        final CacheTask task = new CacheTask(bundle);
        if (tasks.putIfAbsent(key, task) != null) {
            return;
        }
        ThreadPoolManager.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean cached = task.run();
                tasks.remove(key);
                if (callback != null) {
                    callback.a(bundle, cached);
                }
            }
        });
    }
}
