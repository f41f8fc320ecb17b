/*
 * Turns the outcome of a bridge method into the reply for one Flutter method-channel call. It
 * holds the calling view only through a weak reference, so the context does not keep that view
 * alive. callback chooses success, error or notImplemented on the stored ResultMk from the
 * result's code, and getView and sendEvent read the same weak reference.
 */
package com.bytedance.transbridgefluimpl.spec.flutter;

import android.view.View;

import com.bytedance.fluttermk.MethodChannelMk;
import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridge.core.IBridgeResult;
import com.bytedance.transbridgefluimpl.host.BridgeHost;
import com.google.gson.JsonElement;

import java.lang.ref.WeakReference;

public class FlutterBridgeContext implements IBridgeContext {

    private static final int TYPE_FLUTTER = 3;

    private WeakReference<View> mView;

    private MethodChannelMk.ResultMk mResult;

    public FlutterBridgeContext(View view, MethodChannelMk.ResultMk flutterResult){
        mView = new WeakReference<>(view);

        mResult = flutterResult;
    }

    @Override
    public void callback(IBridgeResult result) {

        // 1: success, 0: failure, -2: not implemented
        switch (result.code()){

            // Code 1 is success: results whose type set includes JSON are replied to as JSON, and
            // all others as a map.
            case 1:
                if(result.type().contains(IBridgeResult.ResultType.JSON)){
                    mResult.success(result.toJson());
                }else{
                    mResult.success(result.toMap());
                }

                break;

            case 0:
                // The error code goes out as the string "0". Codes other than 1, 0 and -2 match no
                // case, so no reply is sent for them.
                mResult.error(String.valueOf(result.code()), result.message(), null);

                break;

            case -2:
                mResult.notImplemented();

               break;

        }
    }

    @Override
    public View getView() {
        // Returns null once the view has been garbage-collected, and sendEvent then passes that
        // null to BridgeHost.
        return mView.get();
    }

    @Override
    public void sendEvent(String event, JsonElement data) {
        BridgeHost.sendEvent(getView(), event, data);
    }

    @Override
    public int getType() {
        return TYPE_FLUTTER;
    }




}
