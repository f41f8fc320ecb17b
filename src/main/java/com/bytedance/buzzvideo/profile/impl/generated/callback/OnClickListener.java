/*
 * Forwards each click on a view to one shared listener, passing the integer id fixed at
 * construction, so a single listener can tell many click sources apart.
 */
package com.bytedance.buzzvideo.profile.impl.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mCallbackId;

    public OnClickListener(Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        // A null listener from the constructor fails here on the first click.
        mListener._internalCallbackOnClick(mCallbackId, arg0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int mCallbackId,android.view.View view);
    }
}
