/*
 * Registers six page-control bridge methods, all handled by one API class: close, page visible and
 * invisible, swipe enable and disable, and set title. A lookup by name fills a static
 * name-to-class map on first use. It then reflects every method of the matching class into a
 * static class-to-subscriber map and copies that map into the caller's map. Both maps are static
 * and shared by every instance of this index.
 */
package com.bytedance.sdk.bridge;

import com.bytedance.sdk.bridge.model.IBridgeContext;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.BridgeApi;
import unnamed.BridgeParam;
import unnamed.BridgeSubscriberInfo;
import unnamed.MethodInfo;

public class BridgeIndex_daed165571b1a12ece05ca835d048944_js_bridge implements IBridgeIndex {

    /**
     * Shared cache from handler class to its registered methods. It stays empty until a lookup
     * names one of the six methods.
     */
    private static Map<Class<?>, BridgeSubscriberInfo> sSubscriberInfoMap = new HashMap<>();
    /**
     * Shared map from bridge method name to handler class; all six names point to the same class.
     */
    private static Map<String, Class<?>> sClassNameMap = new HashMap<>();

    private void getSubscriberClassMap() {
        try {
            sClassNameMap.put("close", BridgeApi.class);
            sClassNameMap.put("onPageVisible", BridgeApi.class);
            sClassNameMap.put("onPageInvisible", BridgeApi.class);
            sClassNameMap.put("setSwipeEnabled", BridgeApi.class);
            sClassNameMap.put("setSwipeDisabled", BridgeApi.class);
            sClassNameMap.put("setTitle", BridgeApi.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void putSubscriberInfo(Class<?> clazz, Method method, String methodName, String module, String type, BridgeParam[] paramTypes) {
        // Allows the reflective call to be made even when the method is not public.
        method.setAccessible(true);
        BridgeSubscriberInfo subscriberInfo;
        // Creates the class's holder on its first registration and reuses it, so all six methods
        // collect under one entry.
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
        // Fills the name map only when it is empty, so the six entries are written once on this
        // path.
        if (sClassNameMap.isEmpty()) {
            getSubscriberClassMap();
        }
        // Any one known name, for example setTitle, registers all six methods of the class, not
        // just the one asked for.
        if (sClassNameMap.containsKey(methodName)) {
            putSubscriberInfoMap(sClassNameMap.get(methodName));
        }
        // Copies every registration made so far, even when the name was unknown and nothing new
        // was added.
        result.putAll(sSubscriberInfoMap);
    }

    public void putSubscriberInfoMap(Class<?> clazz) {
        if (clazz.equals(BridgeApi.class)) {
            try {
                // close and the two swipe methods take no arguments and get empty parameter
                // arrays. The two page-visibility methods take only the bridge context, described
                // by a single BridgeParam(1).
                putSubscriberInfo(BridgeApi.class, BridgeApi.class.getDeclaredMethod("close"), "close", "public", "ASYNC", new BridgeParam[0]);
                putSubscriberInfo(BridgeApi.class, BridgeApi.class.getDeclaredMethod("onPageVisible", IBridgeContext.class), "onPageVisible", "public", "ASYNC", new BridgeParam[]{new BridgeParam(1)});
                putSubscriberInfo(BridgeApi.class, BridgeApi.class.getDeclaredMethod("onPageInvisible", IBridgeContext.class), "onPageInvisible", "public", "ASYNC", new BridgeParam[]{new BridgeParam(1)});
                putSubscriberInfo(BridgeApi.class, BridgeApi.class.getDeclaredMethod("setSwipeEnabled"), "setSwipeEnabled", "public", "ASYNC", new BridgeParam[0]);
                putSubscriberInfo(BridgeApi.class, BridgeApi.class.getDeclaredMethod("setSwipeDisabled"), "setSwipeDisabled", "public", "ASYNC", new BridgeParam[0]);
                // setTitle is the only method registered as protected. It takes a named title
                // parameter, declared with an empty-string value, and then the full parameter
                // object.
                putSubscriberInfo(BridgeApi.class, BridgeApi.class.getDeclaredMethod("setTitle", String.class, JSONObject.class), "setTitle", "protected", "ASYNC", new BridgeParam[]{new BridgeParam(0, String.class, "title", "", false), new BridgeParam(0, JSONObject.class, "__all_params__", null, false)});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                // If any of the six methods cannot be found, it removes the class's whole entry,
                // including methods registered earlier in this block.
                sSubscriberInfoMap.remove(BridgeApi.class);
            }
        }
    }

    @Override
    public void getSubscriberClassMap(Map<String, Class<?>> result) {
        // Refills the name map on every call. Repeating the same six puts leaves its contents
        // unchanged.
        getSubscriberClassMap();
        result.putAll(sClassNameMap);
    }
}
