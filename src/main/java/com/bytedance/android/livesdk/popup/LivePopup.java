/*
 * Popup on LiveBasePopup that passes view setup to an optional listener. bindViews forwards the
 * view and the popup to OnViewListener.initViews when one is set, and does nothing otherwise.
 */
package com.bytedance.android.livesdk.popup;

import android.content.Context;
import android.view.View;

public class LivePopup extends LiveBasePopup<LivePopup> {
    public OnViewListener onViewListener;

    public interface OnViewListener {
        void initViews(View view, LivePopup basePopup);
    }

    /**
     * Creates a popup without calling setContext.
     */
    public LivePopup() {
    }

    public static LivePopup create(Context context) {
        return new LivePopup(context);
    }

    public LivePopup(Context context) {
        setContext(context);
    }

    @Override
    public void bindViews(View view, LivePopup basePopup) {
        // Reads the field once, so the null check and the call use the same reference.
        OnViewListener listener = onViewListener;
        if (listener != null) {
            listener.initViews(view, basePopup);
        }
    }

    /**
     * Returns this, so it can chain straight after create.
     */
    public LivePopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    @Override
    public void onDismiss() {

    }
}
