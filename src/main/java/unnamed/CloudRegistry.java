/*
 * Keeps one CloudImpl per options key in a static map and creates it on the first request. The
 * lookup and insert share one lock, so concurrent callers with the same key get the same instance.
 * A later call with an equal key returns the existing instance, whatever its other options.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.ug.cloud.ICloud;

import java.util.HashMap;
import java.util.Map;

public class CloudRegistry {

    public static final Map<String, CloudImpl> instances = new HashMap<>();
    public static final Object lock = new Object();

    @NonNull
    public static ICloud getOrCreate(@NonNull CloudOptions options) {
        // @NonNull is not enforced at runtime, so a null argument is rejected here with
        // IllegalArgumentException.
        if (options == null) {
            throw new IllegalArgumentException("options is null");
        }
        synchronized (lock) {
            if (instances.containsKey(options.key)) {
                return instances.get(options.key);
            }
            CloudImpl cloud = new CloudImpl(options);
            instances.put(options.key, cloud);
            return cloud;
        }
    }
}
