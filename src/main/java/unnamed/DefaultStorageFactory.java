/*
 * Builds a Storage over the private SharedPreferences file named by storageKey; its getString
 * reads from that file and answers defaultValue when the key is absent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.push.settings.StorageFactory;
import com.bytedance.push.settings.storage.Storage;

/**
 * Keeps each local settings class in the SharedPreferences file named by its storage key.
 */
public class DefaultStorageFactory implements StorageFactory {
    @Override
    public Storage create(Context context, boolean supportMultiProcess, String storageKey) {
        final SharedPreferences preferences = context.getSharedPreferences(storageKey, Context.MODE_PRIVATE);
        return new Storage() {
            @Override
            public String getString(String key, String defaultValue) {
                // The file is read again on each call, so values written to it elsewhere show up
                // here.
                return preferences.getString(key, defaultValue);
            }
        };
    }
}
