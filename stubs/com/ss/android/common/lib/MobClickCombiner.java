// Stands in for AppLog's MobClickCombiner (com.ss.android.common.lib): the old-style event call,
// handed on to AppLog.onEvent.
package com.ss.android.common.lib;

import android.content.Context;

import com.ss.android.common.applog.AppLog;

import org.json.JSONObject;

public final class MobClickCombiner {
    private MobClickCombiner() {
    }

    public static void onEvent(Context context, String category, String tag, String label, long value, long extValue, JSONObject extJson) {
        AppLog.onEvent(context, category, tag, label, value, extValue, extJson);
    }

    public static void onEvent(Context context, String category, String tag, long value, long extValue) {
        AppLog.onEvent(context, category, tag, null, value, extValue, null);
    }
}
