/*
 * Bridge host that talks to Flutter over one method channel. Events leave as channel method
 * invocations named after the event, and dispose also detaches the channel's call handler.
 */
package com.bytedance.transbridgefluimpl.spec.flutter;

import android.app.Activity;
import android.view.View;

import com.bytedance.fluttermk.MethodChannelMk;
import com.bytedance.transbridge.core.IBridgeHost;
import com.bytedance.transbridgefluimpl.host.BridgeHost;
import com.google.gson.JsonElement;

public class FlutterBridgeHost extends BridgeHost {

    private MethodChannelMk mChannel;

    public FlutterBridgeHost(Activity activity, View view, MethodChannelMk methodChannelMk) {
        super(activity, view);

        mChannel = methodChannelMk;
    }

    @Override
    public void dispose() {
        super.dispose();

        if(mChannel != null){
            // Clearing the handler stops further Flutter calls on this channel from reaching the
            // bridge after disposal.
            mChannel.setMethodCallHandler(null);
        }
    }

    @Override
    public <T> void sendEvent(String event, Object data, IBridgeHost.EventCodec<T> codec) {
        if(mChannel != null){
            mChannel.invokeMethod(event, data);
        }
    }

    @Override
    public void sendEvent(String event, JsonElement data) {
        // Forwards JSON events with the shared BridgeHost.codec.
        this.sendEvent(event, data, BridgeHost.codec);
    }
}
