package com.bytedance.buzzvideo.comment.impl.generated.callback;

/**
 * Forwards long clicks to a {@link Listener} together with a fixed callback id.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {

    public final Listener mListener;

    public final int mClickId;

    public OnLongClickListener(Listener listener, int clickId) {
        mListener = listener;
        mClickId = clickId;
    }

    @Override
    public boolean onLongClick(android.view.View v) {
        // The listener's answer is passed straight back to Android, where true marks the long
        // click as consumed. A null listener throws NullPointerException here.
        boolean result = mListener._internalCallbackOnLongClick(mClickId, v);

        return result;
    }

    public interface Listener {

        boolean _internalCallbackOnLongClick(int clickId, android.view.View view);
    }
}
