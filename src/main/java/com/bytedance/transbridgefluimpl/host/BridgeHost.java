/*
 * Keeps a host activity and view behind weak references and registers hosts with the Bridges
 * singleton, either keyed by the host's view or globally. The static helpers look up a host by
 * view, report a missing host to the exception handler, and forward events through the shared
 * JsonElement codec. Broadcast sends one event to each non-null host that getModules returns. A
 * host must be added before get, sendEvent or getHostActivity(View) can find it.
 */
package com.bytedance.transbridgefluimpl.host;

import android.app.Activity;
import android.view.View;

import com.bytedance.transbridge.core.IBridgeHost;
import com.bytedance.transbridgefluimpl.Bridges;
import com.bytedance.transbridgefluimpl.exception.IExceptionHandler;

import java.lang.ref.WeakReference;
import java.util.List;

import com.google.gson.JsonElement;

/**
 * bridge host wrapper
 */
public abstract class BridgeHost implements IBridgeHost {

    /**
     * Passes a JsonElement through unchanged; any other object makes codec throw a
     * RuntimeException that names the object.
     */
    public static class JsonElementCodec implements EventCodec<JsonElement> {

        @Override
        public JsonElement codec(Object t) {
            if(t instanceof JsonElement){
                return (JsonElement)t;
            }
            throw new RuntimeException("origin object is not json element " + t.toString());
        }
    }

    /**
     * Shared codec instance that broadcast and sendEvent hand to each host.
     */
    public static JsonElementCodec codec = new JsonElementCodec();


    /**
     * Weak references keep the host from holding the activity and view alive, so the getters can
     * return null once they are collected or after dispose.
     */
    private WeakReference<Activity> mActivity;

    private WeakReference<View> mView;

    public BridgeHost(Activity activity, View view){
        this.mActivity = new WeakReference<>(activity);
        this.mView = new WeakReference<>(view);
    }

    public static void add(IBridgeHost bridgeHost) {
        if (bridgeHost != null) {
            // Registration is keyed by the view the host reports, so get(view) later finds the
            // host only through that same view.
            Bridges.getInstance().addModule(bridgeHost.getHostView(), IBridgeHost.class, bridgeHost, false);
        }
    }


    public static void addGlobal(IBridgeHost bridgeHost) {
        if (bridgeHost == null) {
            return;
        }
        Bridges.getInstance().addGlobalModule(IBridgeHost.class, bridgeHost, false);
    }

    public static void broadcast(String event, JsonElement jsonElement){
        List<IBridgeHost> hosts = Bridges.getInstance().getModules(IBridgeHost.class, IBridgeHost.class);
        // A null or empty host list means there is nothing to send to.
        if(hosts == null || hosts.size() < 1){
            return;
        }
        for(IBridgeHost host : hosts){
            if(host == null){
                continue;
            }
            host.sendEvent(event, jsonElement, codec);
        }
    }

    /**
     * 获取 bridge host
     */
    public static IBridgeHost get(View view) {
        IBridgeHost result = Bridges.getInstance().getModule(view, IBridgeHost.class, IBridgeHost.class);
        // A missing host is reported to the exception handler as an IllegalAccessException but is
        // not thrown, so callers still receive null.
        if(result == null){
            IExceptionHandler handler = Bridges.getInstance().getExceptionHandler();
            if(handler != null){
                handler.handleException(new IllegalAccessException("host view has not been delegated"));
            }
        }
        return result;
    }

    public static void sendEvent(View view, String name, JsonElement jsonElement){
        IBridgeHost bridgeHost = get(view);
        // get has already reported the missing host, so the event is just dropped.
        if(bridgeHost == null){
            return;
        }
        bridgeHost.sendEvent(name, jsonElement,  codec);
    }



    @Override
    public void dispose(){
        // After clearing, getHostActivity and getHostView return null.
        this.mActivity.clear();
        this.mView.clear();
    }

    @Override
    public Activity getHostActivity() {
        return mActivity.get();
    }

    @Override
    public View getHostView() {
        return mView.get();
    }

    public static Activity getHostActivity(View view){
        IBridgeHost host = get(view);
        return host == null? null : host.getHostActivity();
    }
}
