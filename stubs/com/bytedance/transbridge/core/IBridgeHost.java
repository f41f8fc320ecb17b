// Stand-in for the maker's bridge SDK core IBridgeHost: the page host (activity and view) that
// bridge events are sent to.
package com.bytedance.transbridge.core;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;

public interface IBridgeHost {
    void dispose();

    Activity getHostActivity();

    View getHostView();

    <T> void sendEvent(String event, Object data, EventCodec<T> codec);

    void sendEvent(String event, JsonElement data);

    /**
     * Turns an event's payload into the form the host sends.
     */
    interface EventCodec<T> {
        T codec(Object t);
    }
}
