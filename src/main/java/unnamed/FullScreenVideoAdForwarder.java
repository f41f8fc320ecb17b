/*
 * Receives full-screen video ad events through a Binder stub and replays each one on the main
 * thread to a listener. Every event except onDestroy posts a Runnable to the main-looper Handler.
 * Each Runnable reads the listener when it runs and skips the call if the listener is gone.
 * onDestroy clears both the listener and the Handler, so any event still queued or arriving later
 * is dropped. The Handler is rebuilt lazily whenever it is needed again.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.bytedance.sdk.openadsdk.IFullScreenVideoAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoAdForwarder extends IFullScreenVideoAdInteractionListener.Stub {
    /**
     * Set to null by release(). It is read only inside the posted Runnables, never at post time.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
    public Handler mainHandler;

    public FullScreenVideoAdForwarder(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static accessor that the anonymous Runnables use to read the current listener.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getListener(FullScreenVideoAdForwarder forwarder) {
        return forwarder.listener;
    }

    /**
     * After this runs, queued Runnables find a null listener and do nothing.
     */
    public final void release() {
        this.listener = null;
        this.mainHandler = null;
    }

    /**
     * Rebuilds the Handler if release() cleared it. A callback that arrives after onDestroy still
     * posts, and its Runnable simply finds no listener.
     */
    public final Handler getMainHandler() {
        Handler handler = this.mainHandler;
        if(handler == null) {
            handler = new Handler(Looper.getMainLooper());
            this.mainHandler = handler;
        }

        return handler;
    }

    @Override
    public void onAdClose() throws RemoteException {
        // Binder calls arrive on a Binder thread, so the listener call is moved to the main
        // thread. If release() runs between the post and the run, the event is dropped.
        this.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener current = FullScreenVideoAdForwarder.getListener(FullScreenVideoAdForwarder.this);
                if(current != null) {
                    current.onAdClose();
                }
            }
        });
    }

    @Override
    public void onAdShow() throws RemoteException {
        this.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener current = FullScreenVideoAdForwarder.getListener(FullScreenVideoAdForwarder.this);
                if(current != null) {
                    current.onAdShow();
                }
            }
        });
    }

    @Override
    public void onAdVideoBarClick() throws RemoteException {
        this.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener current = FullScreenVideoAdForwarder.getListener(FullScreenVideoAdForwarder.this);
                if(current != null) {
                    current.onAdVideoBarClick();
                }
            }
        });
    }

    @Override
    public void onDestroy() throws RemoteException {
        // This is not posted. It runs on the calling thread at once, so events that are already
        // queued but not yet run are dropped.
        this.release();
    }

    @Override
    public void onSkippedVideo() throws RemoteException {
        this.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener current = FullScreenVideoAdForwarder.getListener(FullScreenVideoAdForwarder.this);
                if(current != null) {
                    current.onSkippedVideo();
                }
            }
        });
    }

    @Override
    public void onVideoComplete() throws RemoteException {
        this.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener current = FullScreenVideoAdForwarder.getListener(FullScreenVideoAdForwarder.this);
                if(current != null) {
                    current.onVideoComplete();
                }
            }
        });
    }
}
