package com.ss.video.rtc.oner.event;

import org.greenrobot.eventbus.EventBus;

import unnamed.BusBuilder;

public class OnerEventDispatcher {

    /**
     * debug tag
     */
    private static final String TAG = "OnerEventDispatcher";

    /**
     * One bus shared by every caller of this class, built once when the class loads.
     */
    private static final EventBus sEventBus;

    private static boolean mEnableWork = true;

    static {
        BusBuilder builder = EventBus.b();
        builder.e(true);
        sEventBus = builder.a();
    }

    private OnerEventDispatcher() {

    }

    /**
     * When disabled, post silently drops events, but register and unregister still take effect.
     */
    public static void enableWorkMode(boolean enable) {
        mEnableWork = enable;
    }

    public static void post(Object object) {
        if (!mEnableWork) {
            return;
        }
        sEventBus.n(object);
    }

    public static void register(Object callback) {
        sEventBus.s(callback);
    }

    public static void unregister(Object callback) {
        sEventBus.v(callback);
    }

}
