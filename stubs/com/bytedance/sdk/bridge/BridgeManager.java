// Stands in for the bridge SDK's BridgeManager: the registry of the app's bridge modules, whose
// @BridgeMethod methods pages may call. The modules come from the host's BridgeService (found
// through the host's service locator), asked once on the first call; a call finds the module
// method by name and fills its arguments from the call's params and context.
package com.bytedance.sdk.bridge;

import com.bytedance.sdk.bridge.annotation.BridgeContext;
import com.bytedance.sdk.bridge.annotation.BridgeMethod;
import com.bytedance.sdk.bridge.annotation.BridgeParam;
import com.bytedance.sdk.bridge.api.BridgeService;
import com.bytedance.sdk.bridge.model.BridgeResult;
import com.bytedance.sdk.bridge.model.IBridgeContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ServiceLocator4;

public final class BridgeManager {
    public static final BridgeManager INSTANCE = new BridgeManager();

    private final List<Object> modules = new CopyOnWriteArrayList<>();

    private volatile boolean initialized;

    private BridgeManager() {
    }

    private void init() {
        if (initialized) {
            return;
        }
        synchronized (this) {
            if (!initialized) {
                initialized = true;
                BridgeService service = ServiceLocator4.getService(BridgeService.class);
                if (service != null) {
                    service.initBridgeSDK();
                }
            }
        }
    }

    /**
     * Calls the module method named {@code name}, looked up in the page's own modules first; false when no module has it. A method that returns
     * a BridgeResult is answered with it; the others answer through the context themselves.
     */
    public boolean call(String name, JSONObject params, IBridgeContext context, Object... pageModules) throws Exception {
        init();
        if (params == null) {
            params = new JSONObject();
        }
        List<Object> found = new ArrayList<>(Arrays.asList(pageModules));
        found.addAll(modules);
        for (Object module : found) {
            for (Method method : module.getClass().getMethods()) {
                BridgeMethod bridgeMethod = method.getAnnotation(BridgeMethod.class);
                if (bridgeMethod == null || !bridgeMethod.value().equals(name)) {
                    continue;
                }
                Class<?>[] types = method.getParameterTypes();
                Annotation[][] annotations = method.getParameterAnnotations();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    for (Annotation annotation : annotations[i]) {
                        if (annotation instanceof BridgeContext) {
                            args[i] = context;
                        } else if (annotation instanceof BridgeParam) {
                            args[i] = param(params, (BridgeParam) annotation, types[i]);
                        }
                    }
                }
                Object result = method.invoke(module, args);
                if (result instanceof BridgeResult) {
                    context.callback((BridgeResult) result);
                }
                return true;
            }
        }
        return false;
    }

    private static Object param(JSONObject params, BridgeParam annotation, Class<?> type) {
        String key = annotation.value();
        if ("__all_params__".equals(key)) {
            return params;
        }
        if (type == String.class) {
            return params.optString(key);
        } else if (type == int.class || type == Integer.class) {
            return params.optInt(key);
        } else if (type == long.class || type == Long.class) {
            return params.optLong(key, annotation.defaultLong());
        } else if (type == boolean.class || type == Boolean.class) {
            return params.optBoolean(key);
        } else if (type == double.class || type == Double.class) {
            return params.optDouble(key);
        } else if (type == JSONObject.class) {
            return params.optJSONObject(key);
        } else if (type == JSONArray.class) {
            return params.optJSONArray(key);
        }
        return params.opt(key);
    }

    /** Registers a module; registering the same module again keeps one entry. */
    public void registerModule(Object module) {
        if (module != null && !modules.contains(module)) {
            modules.add(module);
        }
    }
}
