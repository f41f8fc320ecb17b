/*
 * Receives reward video ad events as a Binder stub and replays each one on the main thread to a
 * wrapped listener. Binder calls arrive on binder threads, so every event method posts a Runnable
 * to a main-looper Handler. That Runnable reads the listener only when it runs. Both fields are
 * volatile because release writes them from one thread while posted tasks and incoming calls read
 * them from others. After onDestroy, queued and later events are dropped, and getHandler lazily
 * recreates the handler so late calls still post without failing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.bytedance.sdk.openadsdk.IRewardAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardAdInteractionCallback extends IRewardAdInteractionListener.Stub {

    public volatile Handler handler = new Handler(Looper.getMainLooper());
    public volatile TTRewardVideoAd.RewardAdInteractionListener listener;

    public RewardAdInteractionCallback(TTRewardVideoAd.RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Clearing the listener turns every Runnable already queued, and any posted later, into a
     * no-op, since each one checks the listener at run time.
     */
    public final void release() {
        listener = null;
        handler = null;
    }

    public final Handler getHandler() {
        // The volatile field is read once into a local, so a concurrent release between the null
        // check and the return cannot hand back null.
        Handler h = handler;
        if (h == null) {
            h = new Handler(Looper.getMainLooper());
            handler = h;
        }
        return h;
    }

    @Override
    public void onAdVideoBarClick() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // A single read followed by a null check, because release may have cleared the
                // listener after this task was posted.
                TTRewardVideoAd.RewardAdInteractionListener l = listener;
                if (l != null) {
                    l.onAdVideoBarClick();
                }
            }
        });
    }

    @Override
    public void onAdClose() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                TTRewardVideoAd.RewardAdInteractionListener l = listener;
                if (l != null) {
                    l.onAdClose();
                }
            }
        });
    }

    @Override
    public void onAdShow() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                TTRewardVideoAd.RewardAdInteractionListener l = listener;
                if (l != null) {
                    l.onAdShow();
                }
            }
        });
    }

    @Override
    public void onRewardVerify(final boolean rewardVerify, final int rewardAmount, final String rewardName, final int code, final String errorMsg) throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                TTRewardVideoAd.RewardAdInteractionListener l = listener;
                if (l != null) {
                    l.onRewardVerify(rewardVerify, rewardAmount, rewardName, code, errorMsg);
                }
            }
        });
    }

    @Override
    public void onSkippedVideo() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                TTRewardVideoAd.RewardAdInteractionListener l = listener;
                if (l != null) {
                    l.onSkippedVideo();
                }
            }
        });
    }

    @Override
    public void onVideoComplete() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                TTRewardVideoAd.RewardAdInteractionListener l = listener;
                if (l != null) {
                    l.onVideoComplete();
                }
            }
        });
    }

    @Override
    public void onVideoError() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                TTRewardVideoAd.RewardAdInteractionListener l = listener;
                if (l != null) {
                    l.onVideoError();
                }
            }
        });
    }

    @Override
    public void onDestroy() throws RemoteException {
        // Runs directly on the binder thread instead of being posted, so release takes effect
        // before any event still waiting in the queue is delivered.
        release();
    }

}
