/*
 * Merges Android Bundle values into a map under the instance lock, adding only non-null values for
 * keys that are absent or null.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class BundleStore {

    public final Map<String, Object> bundle = new HashMap<>();

    public final synchronized void mergeMissing(Bundle from) {
        for (String key : from.keySet()) {
            Object value = from.get(key);
            if (value != null && bundle.get(key) == null) {
                bundle.put(key, value);
            }
        }
    }
}
