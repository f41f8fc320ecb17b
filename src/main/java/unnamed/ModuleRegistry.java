/*
 * Caches one ModuleDescriptor per class loader, held weakly so unused descriptors can be
 * collected. A lookup returns a live cached descriptor and drops cleared entries. Otherwise it
 * creates a descriptor and publishes it with putIfAbsent, returning whichever descriptor wins when
 * threads race.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ModuleRegistry {
    /**
     * Keys wrap the class loader in ClassLoaderKey; values are weak, so an entry can outlive its
     * descriptor and be found with get() returning null.
     */
    public static final ConcurrentMap<ClassLoaderKey, WeakReference<ModuleDescriptor>> moduleCache = new ConcurrentHashMap<>();

    public static final ModuleDescriptor getOrCreateModule(Class<?> $this$getOrCreateModule) {
        Intrinsics.checkNotNullParameter($this$getOrCreateModule, "$this$getOrCreateModule");
        ClassLoader classLoader = JavaClassIds.getClassLoader($this$getOrCreateModule);
        ClassLoaderKey key = new ClassLoaderKey(classLoader);
        ConcurrentMap<ClassLoaderKey, WeakReference<ModuleDescriptor>> cache = moduleCache;
        // A freshly built key finds an existing entry through the map's equals and hashCode
        // lookup.
        WeakReference<ModuleDescriptor> reference = cache.get(key);
        if (reference != null) {
            ModuleDescriptor cached = reference.get();
            if (cached != null) {
                Intrinsics.checkNotNullExpressionValue(cached, "");
                return cached;
            }

            // The two-argument remove deletes the entry only if it still maps to this cleared
            // reference, so a descriptor another thread just stored is kept.
            cache.remove(key, reference);
        }

        // Created before any locking, so when threads race, several may build a descriptor and all
        // but the one stored are discarded.
        ModuleDescriptor created = ModuleDescriptor.Companion.create(classLoader);

        try {
            // Repeats until a live descriptor is returned. If putIfAbsent stores ours, it is
            // returned; a live existing descriptor is returned instead; a cleared one is removed
            // and the insert retried.
            while(true) {
                cache = moduleCache;
                reference = cache.putIfAbsent(key, new WeakReference<>(created));
                if (reference == null) {
                    return created;
                }

                ModuleDescriptor existing = reference.get();
                if (existing != null) {
                    return existing;
                }

                cache.remove(key, reference);
            }
        } finally {
            // Runs on every exit from the loop, clearing the class loader held by key.
            key.setClassLoader(null);
        }
    }

}
