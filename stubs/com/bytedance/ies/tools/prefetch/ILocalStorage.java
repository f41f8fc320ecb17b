// Stands in for the prefetch SDK's local storage, where the manager may keep prefetched data.
package com.bytedance.ies.tools.prefetch;

import java.util.Collection;

public interface ILocalStorage {
    void removeAll();

    void remove(String key);

    void putStringSet(String key, Collection<String> collection);

    void putString(String key, String value);

    Collection<String> getStringSet(String key);

    String getString(String key);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The default keeps no key list, so there is nothing it can remove. */
        public static void removeAll(ILocalStorage storage) {
        }
    }
}
