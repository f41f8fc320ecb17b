// Stand-in for the push-stream engine's ILiveStream (com.ss.avframework; the engine is a host, not
// rebuilt): only the frame-capture callback that the anchor's stream hands its screenshots to.
package com.ss.avframework.livestreamv2;

public interface ILiveStream {
    interface CatchVideoCallback {
        void onComplete();

        void onError(int code, String msg);
    }
}
