// Stand-in for the bridge SDK's registry (transbridge's Flutter side): the methods and modules that
// pages can call, by name ("module.method" reaches a sub-method of a registered module), the hooks,
// and per-view objects such as each page's bridge host. A call answers through its context; a call
// that no method here has goes to the bridge SDK's registered modules (BridgeManager).
package com.bytedance.transbridgefluimpl;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.bytedance.sdk.bridge.BridgeManager;
import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridge.core.IBridgeHost;
import com.bytedance.transbridge.core.IBridgeMethod;
import com.bytedance.transbridge.core.IBridgeResult;
import com.bytedance.transbridgefluimpl.exception.IExceptionHandler;
import com.bytedance.transbridgefluimpl.hooks.IBridgeHook;
import com.bytedance.transbridgefluimpl.models.BridgeResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

public final class Bridges {
    private static final Bridges INSTANCE = new Bridges();

    private final Map<String, IBridgeMethod> methods = new ConcurrentHashMap<>();
    private final Map<String, IBridgeHook> hooks = new ConcurrentHashMap<>();
    // Per view (null for global hosts), by key class; views are held weakly.
    private final Map<View, Map<Class<?>, Object>> viewModules = new WeakHashMap<>();
    private final Map<Class<?>, Object> globalModules = new HashMap<>();
    // No one sets a handler here.
    private IExceptionHandler exceptionHandler;

    public static Bridges getInstance() {
        return INSTANCE;
    }

    public void register(String name, IBridgeMethod method) {
        methods.put(name, method);
    }

    public void unregister(String name) {
        methods.remove(name);
    }

    public void registerHooks(String key, IBridgeHook hook) {
        hooks.put(key, hook);
    }

    public void unregisterHooks(String key) {
        hooks.remove(key);
    }

    public IExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    /**
     * Runs the named method and answers through the context: not found when no method or module
     * has the name, an error result when the method fails.
     */
    public void call(String name, JsonObject params, final IBridgeContext context) {
        IBridgeMethod method = methods.get(name);
        String subName = name;
        int dot = name.lastIndexOf('.');
        if (method == null && dot > 0) {
            method = methods.get(name.substring(0, dot));
            subName = name.substring(dot + 1);
        }
        if (method == null) {
            callModules(name, params, context);
            return;
        }
        Single<IBridgeResult> result;
        try {
            result = method.call(context, subName, params == null ? new JsonObject() : params);
        } catch (Exception e) {
            context.callback(BridgeResult.createErrorBridgeResult(e.getMessage()));
            return;
        }
        if (result == null) {
            context.callback(BridgeResult.createErrorBridgeResult(name + " gave no result"));
            return;
        }
        result.subscribe(new Consumer<IBridgeResult>() {
            @Override
            public void accept(IBridgeResult r) {
                context.callback(r);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                context.callback(BridgeResult.createErrorBridgeResult(t.getMessage()));
            }
        });
    }

    /**
     * Hands a call that no method here has to the bridge SDK's registered modules (BridgeManager), whose answer goes
     * back through the context; not found when none has it either.
     */
    private void callModules(String name, JsonObject params, final IBridgeContext context) {
        try {
            boolean found = BridgeManager.INSTANCE.call(name, new JSONObject(params == null ? "{}" : params.toString()),
                    new com.bytedance.sdk.bridge.model.IBridgeContext() {
                        @Override
                        public Activity getActivity() {
                            IBridgeHost host = getModule(context.getView(), IBridgeHost.class, IBridgeHost.class);
                            return host == null ? null : host.getHostActivity();
                        }

                        @Override
                        public WebView getWebView() {
                            return null;
                        }

                        @Override
                        public void callback(com.bytedance.sdk.bridge.model.BridgeResult result) {
                            context.callback(BridgeResult.createBridgeResult(result.getCode(), result.getMessage(),
                                    result.getData() == null ? null : JsonParser.parseString(result.getData().toString())));
                        }
                    });
            if (!found) {
                context.callback(BridgeResult.createMethodNotFoundResult(name));
            }
        } catch (Exception e) {
            context.callback(BridgeResult.createErrorBridgeResult(e.getMessage()));
        }
    }

    public synchronized <T> void addModule(View view, Class<T> key, T module, boolean unused) {
        Map<Class<?>, Object> modules = viewModules.get(view);
        if (modules == null) {
            modules = new HashMap<>();
            viewModules.put(view, modules);
        }
        modules.put(key, module);
    }

    public synchronized <T> void addGlobalModule(Class<T> key, T module, boolean unused) {
        globalModules.put(key, module);
    }

    public synchronized void removeModule(View view, Class<?> key) {
        Map<Class<?>, Object> modules = viewModules.get(view);
        if (modules != null) {
            modules.remove(key);
        }
    }

    public synchronized <T> T getModule(View view, Class<?> key, Class<T> type) {
        Map<Class<?>, Object> modules = viewModules.get(view);
        Object module = modules == null ? null : modules.get(key);
        if (module == null) {
            module = globalModules.get(key);
        }
        return type.isInstance(module) ? type.cast(module) : null;
    }

    /**
     * Every module under the key: the global one first, then each view's.
     */
    public synchronized <T> List<T> getModules(Class<?> key, Class<T> type) {
        List<T> result = new ArrayList<>();
        Object global = globalModules.get(key);
        if (type.isInstance(global)) {
            result.add(type.cast(global));
        }
        for (Map<Class<?>, Object> modules : viewModules.values()) {
            Object module = modules.get(key);
            if (type.isInstance(module)) {
                result.add(type.cast(module));
            }
        }
        return result;
    }
}
