/*
 * Creates Flutter method channels through a replaceable FlutterAdapter, either under a name the
 * caller gives or under one name shared by every instance.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.fluttermk.FlutterAdapter;
import com.bytedance.fluttermk.MethodChannelMk;

public class FlutterChannelManager {
    /**
     * Static and mutable: createMethodChannel(View) reads it at each call, so setGlobalChannelName
     * affects only channels created afterwards, in every instance.
     */
    public static String GLOBAL_CHANNEL_NAME = "com.bytedance.hybrid.bridge-flutter";
    public FlutterAdapter flutterAdapter;

    public static String getGlobalChannelName() {
        return GLOBAL_CHANNEL_NAME;
    }

    public static void setGlobalChannelName(String channelName) {
        GLOBAL_CHANNEL_NAME = channelName;
    }

    public FlutterChannelManager(@NonNull FlutterAdapter flutterAdapter) {
        this.flutterAdapter = flutterAdapter;
    }

    public MethodChannelMk createMethodChannel(String channelName, View view) {
        return this.flutterAdapter.createMethodChannel(channelName, view);
    }

    public FlutterAdapter getFlutterAdapter() {
        return this.flutterAdapter;
    }

    /**
     * Only later createMethodChannel calls use the new adapter.
     */
    public void setFlutterAdapter(FlutterAdapter flutterAdapter) {
        this.flutterAdapter = flutterAdapter;
    }

    public MethodChannelMk createMethodChannel(View view) {
        return this.flutterAdapter.createMethodChannel(GLOBAL_CHANNEL_NAME, view);
    }
}
