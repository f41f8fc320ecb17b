/*
 * Sets up the Flutter side of the bridge: each delegate call creates a method channel, routes its
 * incoming calls to a HybridCall, and registers a FlutterBridgeHost for the view in BridgeHost.
 * Hooks and methods are registered globally in the Bridges singleton, not per view. sendEvent
 * looks up the host by view, so delegate (or delegateGlobal for a null view) must run first.
 * unbind disposes the host and drops the view's module.
 */
package com.bytedance.transbridgefluimpl.spec.flutter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.fluttermk.FlutterAdapter;
import com.bytedance.fluttermk.MethodChannelMk;
import com.bytedance.transbridge.core.AbsBridgetMethodCallHandler;
import com.bytedance.transbridge.core.IBridgeHost;
import com.bytedance.transbridge.core.IBridgeMethod;
import com.bytedance.transbridgefluimpl.Bridges;
import com.bytedance.transbridgefluimpl.hooks.IBridgeHook;
import com.bytedance.transbridgefluimpl.host.BridgeHost;
import com.google.gson.JsonElement;

import unnamed.FlutterChannelManager;

public class FlutterBridgeImpl extends FlutterChannelManager {

    public FlutterBridgeImpl(@NonNull FlutterAdapter flutterAdapter) {
        super(flutterAdapter);
    }


    private MethodChannelMk bindChannel(View view){
        // The channel comes from the inherited createMethodChannel, and its handler is built with
        // the same view and a fresh HybridCall.
        MethodChannelMk channel = this.createMethodChannel(view);

        channel.setMethodCallHandler(new AbsBridgetMethodCallHandler.DefaultMethodCallHandler(view, new HybridCall()));

        return channel;
    }

    /**
     * registers a global hook under the given key
     */
    public void addHook(String key, IBridgeHook bridgeHook){
        Bridges.getInstance().registerHooks(key, bridgeHook);
    }

    public void addMethod(String module, IBridgeMethod bridgeMethod){
        Bridges.getInstance().register(module, bridgeMethod);
    }

    /**
     * binds an activity and its view to a new bridge host
     */
    public void delegate(Activity activity, View view){
        MethodChannelMk channel = bindChannel(view);

        BridgeHost.add(new FlutterBridgeHost(activity, view, channel));
    }

    /**
     * binds a global bridge host without activity or view
     */
    public void delegateGlobal(){
        // A null view gives a channel and a host that are tied to no screen, and HybridCall
        // answers calls without a view through FlutterBridgeGlobalContext.
        MethodChannelMk channel = this.bindChannel(null);

        BridgeHost.add(new FlutterBridgeHost(null, null, channel));
    }


    public void removeHook(String key){
        Bridges.getInstance().unregisterHooks(key);
    }

    public void removeMethod(String module){
        Bridges.getInstance().unregister(module);
    }

    public void sendEvent(View view, String event, JsonElement json){
        // The result of BridgeHost.get is used directly, so this view must have been delegated
        // before events are sent.
        BridgeHost.get(view).sendEvent(event, json);
    }

    public <T> void sendEvent(View view, String event, Object data, IBridgeHost.EventCodec<T> codec){
        BridgeHost.get(view).sendEvent(event, data, codec);
    }

    public void unbind(View view){
        IBridgeHost host = BridgeHost.get(view);
        if(host != null){
            host.dispose();
        }

        // Runs even when no host was found, and removes the view's IBridgeHost module from
        // Bridges.
        Bridges.getInstance().removeModule(view, IBridgeHost.class);
    }
}
