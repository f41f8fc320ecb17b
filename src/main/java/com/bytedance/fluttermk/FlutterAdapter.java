/*
 * Creates a MethodChannelMk for a channel name tied to a view.
 */
package com.bytedance.fluttermk;

import android.view.View;

public interface FlutterAdapter {
    MethodChannelMk createMethodChannel(String channelName, View view);
}
