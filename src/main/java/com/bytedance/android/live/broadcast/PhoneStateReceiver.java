package com.bytedance.android.live.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Tells its listener each phone state (idle, ringing, off-hook) that the phone-state broadcast
 * carries.
 */
public class PhoneStateReceiver extends BroadcastReceiver {
    public interface OnPhoneStateListener {
        void onPhoneStateChangeListener(String state);
    }

    public final OnPhoneStateListener listener;

    public PhoneStateReceiver(OnPhoneStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (listener != null && state != null) {
            listener.onPhoneStateChangeListener(state);
        }
    }
}
