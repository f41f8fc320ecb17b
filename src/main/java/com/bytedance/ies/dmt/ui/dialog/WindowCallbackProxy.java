package com.bytedance.ies.dmt.ui.dialog;

import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/**
 * Wraps a window's callback, passing every call on to it, and tells the focus listener when the
 * window gains or loses focus.
 */
public class WindowCallbackProxy extends WindowCallbackWrapper {
    public OnWindowFocusChangedListener onWindowFocusChangedListener;

    public WindowCallbackProxy(Window.Callback callback) {
        super(callback);
    }

    public void setOnWindowFocusChangedListener(OnWindowFocusChangedListener listener) {
        this.onWindowFocusChangedListener = listener;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (onWindowFocusChangedListener != null) {
            onWindowFocusChangedListener.onWindowFocusChanged(hasFocus);
        }
    }

    public interface OnWindowFocusChangedListener {
        void onWindowFocusChanged(boolean hasFocus);
    }
}
