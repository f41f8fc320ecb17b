// Stand-in for the player kit's fullscreen controller: the part of a playing video's player that
// turns it to fullscreen, with the orientation to turn to, the callback told of the change and the
// play listener that follows the player. VideoContext.F() gives the one of the video now playing.
package com.ss.android.videoshop.context;

public class FullScreenController {
    private final PlayerListener mPlayerListener = new PlayerListener();
    private Callback mCallback;
    private int mTargetOrientation;

    public PlayerListener getPlayerListener() {
        return mPlayerListener;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setTargetOrientation(int targetOrientation) {
        mTargetOrientation = targetOrientation;
    }

    public interface Callback {
        void onFullScreenChanged(boolean fullScreen);
    }

    // Follows the player of one controller: attach and bind tie it to the controller, refresh
    // reapplies the controller's state.
    public static class PlayerListener {
        private FullScreenController mController;

        public void attach(FullScreenController controller) {
            mController = controller;
        }

        public void bind(FullScreenController controller) {
            mController = controller;
        }

        public void refresh() {
        }
    }
}
