// Stand-in for the maker's bridge SDK core IBridgeCall: runs one call of a page's method with its
// JSON params, answering through the channel's result.
package com.bytedance.transbridge.core;

import android.view.View;

import com.bytedance.fluttermk.MethodChannelMk;
import com.google.gson.JsonObject;

public interface IBridgeCall {
    void call(String method, JsonObject json, View view, MethodChannelMk.ResultMk ret);

    abstract class BridgeCallStub implements IBridgeCall {
    }
}
