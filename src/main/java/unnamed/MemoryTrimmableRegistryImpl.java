/*
 * Registry of Fresco MemoryTrimmable objects, reached through getInstance, which returns the
 * instance held by the nested holder class. Registering and unregistering ignore null and go to a
 * copy-on-write set. As a result, an object registered twice is stored once, and the set can be
 * iterated while other threads change it.
 */
package unnamed;

import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

import java.util.concurrent.CopyOnWriteArraySet;

public class MemoryTrimmableRegistryImpl
        implements MemoryTrimmableRegistry {

    public static class InstanceHolder {
        public static MemoryTrimmableRegistryImpl sInstance = new MemoryTrimmableRegistryImpl();

        public static MemoryTrimmableRegistryImpl get() {
            return sInstance;
        }
    }

    public static MemoryTrimmableRegistryImpl getInstance() {
        return MemoryTrimmableRegistryImpl.InstanceHolder.get();
    }

    public MemoryTrimmableRegistryImpl() {
    }


    public CopyOnWriteArraySet<MemoryTrimmable> trimmables = new CopyOnWriteArraySet();

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
        if (trimmable != null) {
            this.trimmables.add(trimmable);
        }
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
        if (trimmable != null) {
            this.trimmables.remove(trimmable);
        }
    }




}
