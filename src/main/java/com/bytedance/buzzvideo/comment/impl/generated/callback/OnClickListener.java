/*
 * Used so one Listener can handle clicks from several views: each instance keeps its own fixed id,
 * and onClick reports that id with the clicked view, letting _internalCallbackOnClick branch on
 * the id without any null check on the listener.
 */
package com.bytedance.buzzvideo.comment.impl.generated.callback;

/**
 * Forwards clicks to a {@link Listener} together with a fixed callback id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {

    public final Listener mListener;

    public final int mClickId;

    public OnClickListener(Listener listener, int clickId) {
        mListener = listener;
        mClickId = clickId;
    }

    @Override
    public void onClick(android.view.View v) {
        mListener._internalCallbackOnClick(mClickId, v);
    }

    public interface Listener {

        void _internalCallbackOnClick(int clickId, android.view.View view);

    }
}
