/*
 * Registers the config and app.config bridge methods, both handled by one configuration module
 * class. A lookup by name fills a static name-to-class map on first use. It then reflects that
 * class's methods into a static class-to-subscriber map and copies that map into the caller's map.
 * Both maps are static, so every instance of this index shares them.
 */
package com.bytedance.sdk.bridge;

import com.bytedance.sdk.bridge.model.IBridgeContext;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.BridgeParam;
import unnamed.BridgeSubscriberInfo;
import unnamed.ConfigBridgeModule;
import unnamed.MethodInfo;

public class BridgeIndex_daed165571b1a12ece05ca835d048944_authjs_bridge implements IBridgeIndex {

    /**
     * Shared cache from handler class to its registered methods. It grows only when a lookup names
     * a known method.
     */
    private static Map<Class<?>, BridgeSubscriberInfo> sSubscriberInfoMap = new HashMap<>();
    /**
     * Shared map from bridge method name to the class that handles it; both names map to the same
     * class.
     */
    private static Map<String, Class<?>> sClassNameMap = new HashMap<>();

    private void getSubscriberClassMap() {
        try {
            sClassNameMap.put("config", ConfigBridgeModule.class);
            sClassNameMap.put("app.config", ConfigBridgeModule.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void putSubscriberInfo(Class<?> clazz, Method method, String methodName, String module, String type, BridgeParam[] paramTypes) {
        // Allows the reflective call to be made even when the method is not public.
        method.setAccessible(true);
        BridgeSubscriberInfo subscriberInfo;
        // Creates the class's holder on its first registration and reuses it for later methods of
        // the same class.
        if (!sSubscriberInfoMap.containsKey(clazz)) {
            subscriberInfo = new BridgeSubscriberInfo();
            sSubscriberInfoMap.put(clazz, subscriberInfo);
        } else {
            subscriberInfo = sSubscriberInfoMap.get(clazz);
        }
        subscriberInfo.put(methodName, new MethodInfo(method, methodName, module, type, paramTypes));
    }

    @Override
    public void getSubscriberInfoMap(Map<Class<?>, BridgeSubscriberInfo> result, String methodName) {
        // Fills the name map only on first use; later lookups skip this step.
        if (sClassNameMap.isEmpty()) {
            getSubscriberClassMap();
        }
        // An unknown name registers nothing, but the caller still receives every class registered
        // so far.
        if (sClassNameMap.containsKey(methodName)) {
            putSubscriberInfoMap(sClassNameMap.get(methodName));
        }
        result.putAll(sSubscriberInfoMap);
    }

    public void putSubscriberInfoMap(Class<?> clazz) {
        if (clazz.equals(ConfigBridgeModule.class)) {
            try {
                // Both methods take the bridge context (BridgeParam(1)) and the whole parameter
                // object, and both are registered as public and ASYNC. Each lookup of either name
                // reflects and registers both methods again.
                putSubscriberInfo(ConfigBridgeModule.class, ConfigBridgeModule.class.getDeclaredMethod("config", IBridgeContext.class, JSONObject.class), "config", "public", "ASYNC", new BridgeParam[]{new BridgeParam(1), new BridgeParam(0, JSONObject.class, "__all_params__", null, false)});
                putSubscriberInfo(ConfigBridgeModule.class, ConfigBridgeModule.class.getDeclaredMethod("appConfig", IBridgeContext.class, JSONObject.class), "app.config", "public", "ASYNC", new BridgeParam[]{new BridgeParam(1), new BridgeParam(0, JSONObject.class, "__all_params__", null, false)});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                // If either method cannot be found, it drops the class's whole entry, including
                // any registered earlier, so no partial set remains.
                sSubscriberInfoMap.remove(ConfigBridgeModule.class);
            }
        }
    }

    @Override
    public void getSubscriberClassMap(Map<String, Class<?>> result) {
        // Unlike the lookup path, this refills the name map on every call. Putting the same keys
        // again leaves its contents unchanged.
        getSubscriberClassMap();
        result.putAll(sClassNameMap);
    }
}
