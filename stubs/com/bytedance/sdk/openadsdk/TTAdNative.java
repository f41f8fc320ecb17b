// Stand-in for the ad SDK's TTAdNative: loads ads. With no ad network behind it, each load
// reports "no ad" to its listener.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {
    public static final int ERROR_NO_AD = 20001;

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }

    /**
     * Ignores the slot and calls onError at once on the caller's thread; the SDK requests ads over
     * the network and answers later.
     */
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        listener.onError(ERROR_NO_AD, "no ad");
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        listener.onError(ERROR_NO_AD, "no ad");
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        listener.onError(ERROR_NO_AD, "no ad");
    }
}
