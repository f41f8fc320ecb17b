/*
 * Groups repeated gift sends into combos and reports each combo once to a callback. Every addCombo
 * call re-arms a 3000 ms timer on a main-looper Handler, either extending the running combo for
 * the same gift or starting a new one. When the timer fires, sendTask runs reportCombo on the main
 * thread. All state lives in public fields of the one shared instance.
 */
package com.bytedance.android.livesdk.service.monitor;

import android.os.Handler;
import android.os.Looper;

public class LiveGiftComboMonitor {

    public LiveGiftComboMonitor() {}

    public Callback callback;
    public boolean convenientGift = false;
    public Handler handler = new Handler(Looper.getMainLooper());
    public int comboCount = 0;
    public long comboKey = 0L;
    public boolean comboActive = false;

    public static LiveGiftComboMonitor getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * If a combo is still running, its timer is cancelled and it is reported at once, before
     * callback and count are replaced, so the old combo goes out with its own callback and flag.
     */
    public final void start(int count, Callback listener) {
        if (comboActive) {
            handler.removeCallbacks(sendTask);
            reportCombo();
        }
        callback = listener;
        comboCount = count;
        comboActive = true;
        handler.postDelayed(sendTask, 3000L);
    }

    public void addCombo(long gift, int count, Callback callback, boolean convenientGift) {
        if (comboActive && gift == comboKey) {
            comboCount += count;
            handler.removeCallbacks(sendTask);
            handler.postDelayed(sendTask, 3000L);
        } else {
            start(count, callback);
            if (gift != comboKey) {
                comboKey = gift;
            }
            this.convenientGift = convenientGift;
        }
    }

    public final void reportCombo() {
        if (callback == null) {
            return;
        }
        if (convenientGift) {
            callback.doSendComboGiftMonitor("convenient_gift", comboCount);
        } else {
            // Example: three addCombo calls for the same gift with count 1, each within 3000 ms of
            // the last, leave comboCount at 3 and report running_gift.
            if (comboCount == 1) {
                callback.doSendComboGiftMonitor("single_gift", comboCount);
            } else {
                callback.doSendComboGiftMonitor("running_gift", comboCount);
            }
        }
        comboActive = false;
    }

    // Reports the collected combo once no further gift arrives within the delay.
    public Runnable sendTask = this::reportCombo;

    public static class SingletonHolder {
        public static LiveGiftComboMonitor instance = new LiveGiftComboMonitor();

        public static LiveGiftComboMonitor getInstance() {
            return instance;
        }
    }

    public interface Callback {
        void doSendComboGiftMonitor(String mIsConvenientGift, int mGiftComboCount);
    }
}
