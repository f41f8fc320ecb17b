/*
 * Wraps a reward-video ad listener so that its three callbacks reach it on the Android main
 * thread. A call already on the main looper is forwarded at once. A call from any other thread
 * posts a Runnable to MainThreadPoster's handler, so it is delivered later. With a null listener
 * every callback does nothing.
 */
package unnamed;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class MainThreadRewardVideoAdListener implements TTAdNative.RewardVideoAdListener {
    public TTAdNative.RewardVideoAdListener listener;

    public MainThreadRewardVideoAdListener(TTAdNative.RewardVideoAdListener listener){
        this.listener = listener;
    }
    @Override
    public void onError(final int code, final String message) {
        if (listener == null) return;
        // A null message is replaced with "Unknown exception.", so the wrapped listener never gets
        // null from this path.
        final String msg = message == null ? "Unknown exception." : message;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onError(code, msg);
            return;
        }
        // The Runnable reads the listener field when it runs, not when it is posted.
        MainThreadPoster.getHandler().post(new Runnable(){
            @Override
            public void run() {
                listener.onError(code, msg);
            }
        });
    }

    @Override
    public void onRewardVideoAdLoad(final TTRewardVideoAd rewardVideoAd) {
        if (listener == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onRewardVideoAdLoad(rewardVideoAd);
            return;
        }
        MainThreadPoster.getHandler().post(new Runnable(){
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(rewardVideoAd);
            }
        });
    }

    @Override
    public void onRewardVideoCached() {
        if (listener == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onRewardVideoCached();
            return;
        }
        MainThreadPoster.getHandler().post(new Runnable(){
            @Override
            public void run() {
                listener.onRewardVideoCached();
            }
        });
    }
}
