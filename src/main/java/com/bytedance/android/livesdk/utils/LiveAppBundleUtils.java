package com.bytedance.android.livesdk.utils;

import android.content.Context;

import unnamed.PluginType;

/**
 * Whether a part of the live SDK that a host may ship as a plugin is there to use.
 */
public final class LiveAppBundleUtils {

    public static boolean checkPlugin(Context context, PluginType type) {
        return type.isInstalled();
    }
}
