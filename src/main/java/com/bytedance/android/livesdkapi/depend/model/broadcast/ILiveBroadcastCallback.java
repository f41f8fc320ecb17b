package com.bytedance.android.livesdkapi.depend.model.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

/**
 * Lets the broadcast fragment register receivers on the activity that hosts it.
 */
public interface ILiveBroadcastCallback {

    void registerReceiver(@Nullable BroadcastReceiver receiver, IntentFilter filter);

    void unregisterReceiver(@Nullable BroadcastReceiver receiver);
}
