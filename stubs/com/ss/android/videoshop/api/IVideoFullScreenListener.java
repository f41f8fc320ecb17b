// Stand-in for the player kit's IVideoFullScreenListener: asked before the video of a context turns
// to fullscreen; an answer of true keeps the player from turning, the listener having taken over.
// `a` is the kit's adapter, which intercepts nothing.
package com.ss.android.videoshop.api;

public interface IVideoFullScreenListener {
    boolean onInterceptFullScreen(boolean fullScreen, int targetOrientation, boolean gravity);

    class a implements IVideoFullScreenListener {
        @Override
        public boolean onInterceptFullScreen(boolean fullScreen, int targetOrientation, boolean gravity) {
            return false;
        }
    }
}
