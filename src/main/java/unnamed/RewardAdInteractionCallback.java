/*
 * Relays reward video ad events from a binder interface to a local listener on the main thread.
 * Each callback posts a task to a main-looper handler, and that task reads the listener only when
 * it runs, so events handled after release are dropped. onDestroy clears both the listener and the
 * handler, and getHandler recreates a handler if a later event comes in.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.bytedance.sdk.openadsdk.IRewardAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardAdInteractionCallback extends IRewardAdInteractionListener.Stub {

    public Handler handler = new Handler(Looper.getMainLooper());
    public TTRewardVideoAd.RewardAdInteractionListener listener;

    public RewardAdInteractionCallback(TTRewardVideoAd.RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * After release, tasks already queued still run but find a null listener and do nothing.
     */
    public final void release() {
        listener = null;
        handler = null;
    }

    /**
     * Lazily rebuilds the handler, since release nulls it and binder calls may still arrive
     * afterwards.
     */
    public final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public void onAdVideoBarClick() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Checked inside the task, not at post time, because release may run between
                // posting and execution.
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }
        });
    }

    @Override
    public void onAdClose() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
    }

    @Override
    public void onAdShow() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
    }

    @Override
    public void onRewardVerify(final boolean rewardVerify, final int rewardAmount, final String rewardName, final int code, final String errorMsg) throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardVerify(rewardVerify, rewardAmount, rewardName, code, errorMsg);
                }
            }
        });
    }

    @Override
    public void onSkippedVideo() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        });
    }

    @Override
    public void onVideoComplete() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }
        });
    }

    @Override
    public void onVideoError() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVideoError();
                }
            }
        });
    }

    @Override
    public void onDestroy() throws RemoteException {
        // Only drops references; tasks already posted stay queued.
        release();
    }

}
