/*
 * Provides a generic create that ignores its class and factory arguments and returns null.
 */
package unnamed;

import com.bytedance.push.settings.StorageFactory;

public class StorageProvider {

    public static <T> T create(Class<T> clazz, final StorageFactory storageFactory) {
        return null;
    }

}
