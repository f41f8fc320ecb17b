package com.bytedance.android.livesdk.app.dataholder;

/**
 * Hears each new value of a data holder it observes.
 */
public interface Observer<T> {
    void onChanged(T value);
}
