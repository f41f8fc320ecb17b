/*
 * Owns one static EventBus shared by the whole process, built to ignore any generated subscriber
 * index so subscribers are found by reflection. enableWorkMode gates only post: while it is off,
 * events are dropped rather than queued, but register and unregister keep working.
 */
package com.ss.video.rtc.oner.event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

public class OnerEventDispatcher {

    /**
     * debug tag
     */
    private static final String TAG = "OnerEventDispatcher";

    private static final EventBus sEventBus;

    private static boolean mEnableWork = true;

    static {
        EventBusBuilder builder = EventBus.builder();
        builder.ignoreGeneratedIndex(true);
        sEventBus = builder.build();
    }

    private OnerEventDispatcher() {

    }

    public static void enableWorkMode(boolean enable) {
        mEnableWork = enable;
    }

    public static void post(Object object) {
        if (!mEnableWork) {
            return;
        }
        sEventBus.post(object);
    }

    public static void register(Object callback) {
        sEventBus.register(callback);
    }

    public static void unregister(Object callback) {
        sEventBus.unregister(callback);
    }

}
