/*
 * Satisfies ILocalStorage while keeping nothing: writes and removals are dropped, and both getters
 * return null, so every read looks like a missing key; removeAll defers to the interface's default
 * implementation.
 */
package unnamed;

import com.bytedance.ies.tools.prefetch.ILocalStorage;

import java.util.Collection;

/**
 * 无操作的本地存储实现。
 */
public final class NoOpLocalStorage implements ILocalStorage {
    @Override
    public void removeAll() {
        ILocalStorage.DefaultImpls.removeAll(this);
    }

    @Override
    public void remove(String key) {
    }

    @Override
    public void putStringSet(String key, Collection<String> collection) {
    }

    @Override
    public void putString(String key, String value) {
    }

    @Override
    public Collection<String> getStringSet(String key) {
        return null;
    }

    @Override
    public String getString(String key) {
        return null;
    }
}
