/*
 * A process-wide registry that maps each target to its components by tag. register creates a
 * target's tag map on first use, and unregister removes one tag from it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds the components registered for each target, one per tag. Targets are held weakly.
 */
public class ComponentRegistry {
    public static final ComponentRegistry instance = new ComponentRegistry();
    /**
     * The WeakHashMap drops a target's entry once nothing else holds the target. The map is not
     * thread-safe, so every access goes through the synchronized methods.
     */
    public final Map<Object, Map<String, RegistrableComponent>> components = new WeakHashMap<>();

    public static ComponentRegistry getInstance() {
        return instance;
    }

    public synchronized void register(Object target, RegistrableComponent component, String tag) {
        Map<String, RegistrableComponent> byTag = components.get(target);
        if (byTag == null) {
            byTag = new HashMap<>();
            components.put(target, byTag);
        }
        // Registering an existing tag again replaces its component.
        byTag.put(tag, component);
    }

    public synchronized void unregister(Object target, String tag) {
        Map<String, RegistrableComponent> byTag = components.get(target);
        if (byTag != null) {
            // The target's map stays, even when empty; only the target being collected removes it.
            byTag.remove(tag);
        }
    }
}
