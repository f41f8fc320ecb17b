/*
 * Adapts View.OnClickListener to a single Listener callback, passing each click on with the fixed
 * callbackId. One Listener can therefore receive clicks from several instances and tell them
 * apart.
 */
package com.bytedance.buzzvideo.account.impl.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    
    public final int callbackId;
    
    public final Listener listener;
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        // listener must be non-null, or the click throws NullPointerException.
        this.listener._internalCallbackOnClick(callbackId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int callbackId, View view);
    }
}
