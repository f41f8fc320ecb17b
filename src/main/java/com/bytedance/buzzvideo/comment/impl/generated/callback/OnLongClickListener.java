package com.bytedance.buzzvideo.comment.impl.generated.callback;

/**
 * Forwards long clicks to a {@link Listener} together with a fixed callback id; the listener's
 * answer is whether the long click was consumed.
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
        return mListener._internalCallbackOnLongClick(mClickId, v);
    }

    public interface Listener {

        boolean _internalCallbackOnLongClick(int clickId, android.view.View view);

    }
}
