// Stand-in for the maker's bridge SDK core IBridgeContext: where a bridge call came from (its view
// and kind) and where its answer and events go.
package com.bytedance.transbridge.core;

import android.view.View;

import com.google.gson.JsonElement;

public interface IBridgeContext {
    void callback(IBridgeResult result);

    View getView();

    void sendEvent(String event, JsonElement data);

    int getType();
}
