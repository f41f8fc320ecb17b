// Stands in for the bridge SDK's BridgeManager: the registry of the app's bridge modules, whose
// @BridgeMethod methods pages may call.
package com.bytedance.sdk.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BridgeManager {
    public static final BridgeManager INSTANCE = new BridgeManager();

    private final List<Object> modules = new CopyOnWriteArrayList<>();

    private BridgeManager() {
    }

    /** Registers a module; registering the same module again keeps one entry. */
    public void registerModule(Object module) {
        if (module != null && !modules.contains(module)) {
            modules.add(module);
        }
    }
}
