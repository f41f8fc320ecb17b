/*
 * Watches telephony call-state changes and pauses the engine's audio around a phone call. Ringing
 * saves the engine's speakerphone state unless a headset is on. Off-hook mutes local audio and all
 * remote audio. Idle after an answered call unmutes both and, with no headset on, restores a
 * speaker route 1.5 seconds later on the main looper. The restored route is, in order of
 * preference, the value from setSpeakerphoneOn, then setDefaultRouter2Speaker's value, then the
 * state saved at ringing.
 */
package com.ss.video.rtc.oner.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import com.ss.video.rtc.oner.OnerEngine;

public class RtcPhoneStateListener extends PhoneStateListener {

    private static final String TAG = "RtcPhoneStateListener";
    private OnerEngine mEngine;
    private Context applicationContext;


    // When a call is ended, the engine's previous speakerphone state is restored from here.
    private boolean isSpeakerphoneOn = false;

    // Set once a call is answered, so an idle event without an answered call restores nothing.
    private boolean hasAnsweredCall = false;


    /**
     * Null until setSpeakerphoneOn is called. Once set, it decides the route on every later call
     * end.
     */
    private Boolean forceEnableSpeaker;

    /**
     * Consulted only while forceEnableSpeaker is null.
     */
    private Boolean defaultRouter2Speaker;


    /**
     * Keeps the application context rather than the given one, so holding the listener does not
     * keep a shorter-lived context alive.
     */
    public RtcPhoneStateListener(Context context, OnerEngine engine) {
        applicationContext = context.getApplicationContext();
        mEngine = engine;
    }


    private void applySpeakerphone(boolean speaker) {
        mEngine.setEnableSpeakerphone(speaker);
    }


    private AudioManager getAudioManager() {
        return ((AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE));
    }


    /**
     * Counts Bluetooth SCO or a wired headset. With no AudioManager it reports false, so the route
     * is still restored.
     */
    private boolean isHeadsetOn() {
        AudioManager audioManager = getAudioManager();
        if (audioManager == null) return false;
        return audioManager.isBluetoothScoOn() || audioManager.isWiredHeadsetOn();
    }


    private void onCallEnd() {

        if (mEngine == null || !hasAnsweredCall) {
            return;
        }
        OnerLogUtil.d(TAG, "CustomPhoneStateListener onCallStateChanged END");
        hasAnsweredCall = false;
        // Unmute audio
        mEngine.muteLocalAudioStream(false);
        mEngine.muteAllRemoteAudioStreams(false);

        // Example: force is null, default is false, saved is true; finalSpeaker is false, so the
        // earpiece is restored. The value is fixed at call end, not when the delayed task runs.
        if (!isHeadsetOn()) {
            boolean finalSpeaker;
            if (forceEnableSpeaker != null) {
                finalSpeaker = (boolean) forceEnableSpeaker;
            } else if (defaultRouter2Speaker != null) {
                finalSpeaker = (boolean) defaultRouter2Speaker;
            } else {
                finalSpeaker = isSpeakerphoneOn;
            }
            // Restore the audio route after a delay
            postDelay(() -> {
                // Skips the restore if another call was answered during the 1.5 second wait.
                if (!hasAnsweredCall) {
                    applySpeakerphone(finalSpeaker);
                }
            }, 1500);
        }
    }

    private void onCallRinging() {
        OnerLogUtil.d(TAG, "CustomPhoneStateListener onCallStateChanged RING");
        // The state is not saved while a call is already answered, so a second call ringing during
        // the first keeps the state from before the first call.
        if (mEngine == null || hasAnsweredCall) {
            return;
        }
        // With a headset on, the earlier saved value is kept.
        if (!isHeadsetOn()) {
            isSpeakerphoneOn = mEngine.isSpeakerphoneEnabled();
        }
    }

    private void onCallStart() {
        // Set even when the engine is null. An outgoing call goes to off-hook without ringing, so
        // isSpeakerphoneOn keeps whatever it held before.
        hasAnsweredCall = true;
        // Mute audio while a call is ongoing.
        OnerLogUtil.d(TAG, "CustomPhoneStateListener onCallStateChanged StartCall");
        if (mEngine != null) {
            mEngine.muteLocalAudioStream(true);
            mEngine.muteAllRemoteAudioStreams(true);
        }
    }


    public static void register(final Runnable callback) {
        // Prefer the main looper, fall back to the current thread's looper
        final Looper looper = Looper.myLooper() != null
                ? Looper.myLooper()
                : null;
        final Looper mainLooper = Looper.getMainLooper() != null
                ? Looper.getMainLooper()
                : null;
        // Uses the main looper when there is one, and falls back to the calling thread's looper.
        // The callback runs later on that looper, not inline.
        final Looper realtimeLooper = mainLooper != null ? mainLooper : looper;
        if (realtimeLooper == null) return;
        new PhoneCallHandler(realtimeLooper).doExec(callback);
    }


    /**
     * The delay is in milliseconds. A new handler is made for each call, so a posted task cannot
     * be removed later.
     */
    private static void postDelay(final Runnable callback, int delay) {
        // Prefer the main looper, fall back to the current thread's looper
        final Looper looper = Looper.myLooper() != null
                ? Looper.myLooper()
                : null;
        final Looper mainLooper = Looper.getMainLooper() != null
                ? Looper.getMainLooper()
                : null;
        final Looper realtimeLooper = mainLooper != null ? mainLooper : looper;
        if (realtimeLooper == null) return;
        new PhoneCallHandler(realtimeLooper).postDelayed(callback, delay);
    }


    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        OnerLogUtil.d(TAG, "CustomPhoneStateListener state: " + state + " incomingNumber: " + incomingNumber);
        // Any other state value is ignored.
        switch (state) {
            case TelephonyManager.CALL_STATE_OFFHOOK:
                onCallStart();
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                onCallRinging();
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                onCallEnd();
                break;
        }
    }


    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
        OnerLogUtil.d(TAG, "CustomPhoneStateListener onServiceStateChanged: " + serviceState);
    }


    /**
     * Does not change the current route. It only affects the route chosen at the next call end.
     */
    public void setSpeakerphoneOn(boolean on) {
        forceEnableSpeaker = on;
    }


    public void setDefaultRouter2Speaker(boolean on) {
        this.defaultRouter2Speaker = on;
    }


    /**
     * A Handler used to post runnables on the chosen looper.
     */
    public static class PhoneCallHandler extends Handler {
        /**
         * Private, so only register and postDelay create handlers.
         */
        private PhoneCallHandler(Looper looper) {
            super(looper);
        }

        private void doExec(Runnable callback) {
            post(callback);
        }
    }



}
