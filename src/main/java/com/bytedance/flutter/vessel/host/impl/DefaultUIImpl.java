/*
 * Shows platform toasts but drops a repeat of the same text within SHOW_INTERVAL milliseconds. The
 * loading methods have empty bodies.
 */
package com.bytedance.flutter.vessel.host.impl;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.flutter.vessel.host.api.IHostUIService;

import com.google.gson.JsonObject;

public class DefaultUIImpl implements IHostUIService {

    private final int SHOW_INTERVAL = 2500;
    private final int SLOW_DURATION = 2000;

    private String lastStr = null;
    private long lastToastTime = 0;
    private Toast toast = null;

    @Override
    public void hideToast(Context context, JsonObject obj) {
        if (toast == null)
            return;
        toast.cancel();
        // Hiding also restarts the suppression window, so the same text stays blocked for 2500 ms
        // after a hide.
        lastToastTime = SystemClock.uptimeMillis();
    }

    @Override
    public void showToast(Context context, String message, int duration, JsonObject obj) {
        // Example: "Saved" shown at 1000 ms, then again at 3000 ms: 2000 is under 2500, so it is
        // skipped. At 3600 ms it shows. TextUtils.equals treats two nulls as equal.
        if (TextUtils.equals(message, lastStr) && SystemClock.uptimeMillis() - lastToastTime < SHOW_INTERVAL)
            return;
        // Requested durations up to 2000 ms map to LENGTH_SHORT; anything longer maps to
        // LENGTH_LONG.
        int durationFlag = duration <= SLOW_DURATION ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;

        // Kept in the field so hideToast can cancel the most recent toast.
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setText(message);
        toast.setDuration(durationFlag);
        toast.show();

        lastStr = message;
        lastToastTime = SystemClock.uptimeMillis();
    }

    @Override
    public void hideLoading(Context context, JsonObject obj) {

    }

    @Override
    public void showLoading(Context context, JsonObject obj) {

    }

}
