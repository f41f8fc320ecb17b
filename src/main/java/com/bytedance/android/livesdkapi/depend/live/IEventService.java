package com.bytedance.android.livesdkapi.depend.live;

import android.view.KeyEvent;

/**
 * Host events the live SDK listens to: a finished charge and the hardware keys.
 */
public interface IEventService {

    void postChargeEvent();

    /**
     * True when the live SDK consumed the key event.
     */
    boolean postKeyEvent(int keyCode, int type, KeyEvent event);
}
