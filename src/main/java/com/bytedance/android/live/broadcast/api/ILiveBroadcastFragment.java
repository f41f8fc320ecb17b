package com.bytedance.android.live.broadcast.api;

/**
 * The broadcast screen's fragment, as its activity sees it.
 */
public interface ILiveBroadcastFragment {

    /**
     * True when the fragment handled the back press.
     */
    boolean onBackPressed();

    /**
     * Ends the broadcast at once (the end page follows).
     */
    void forceEndLive();

    /**
     * Stops pushing the stream.
     */
    void closeLive();

    /**
     * Where the capture widget shows the name of a filter swiped to.
     */
    interface FilterToastView {
    }

    /**
     * Shows or hides the hint that no face is detected.
     */
    interface FaceDetectHintView {
        void faceDetectHintView(boolean show);
    }
}
