/*
 * Holds one shared set of ad state for the process: the full-screen and reward interaction
 * listeners, the ad material, a callback object and an enabled flag. Callers store values through
 * the setters and read them back through the getters. reset clears the four references and turns
 * the flag back on.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class AdManager {

    /**
     * Creates the instance lazily on the first call, with no lock, so concurrent creation is
     * avoided only by keeping calls on the main thread as annotated.
     */
    @MainThread
    public static AdManager getInstance() {
        if (sInstance == null) {
            sInstance = new AdManager();
        }

        return sInstance;
    }

    public void setFullScreenListener(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener) {
        mFullScreenListener = fullScreenListener;
    }


    public void setRewardListener(TTRewardVideoAd.RewardAdInteractionListener rewardListener) {
        mRewardListener = rewardListener;
    }

    public void setAdInfo(AdMaterial adInfo) {
        mAdInfo = adInfo;
    }

    public void setAdCallback(com.com.bytedance.overseas.sdk.a.c adCallback) {
        mAdCallback = adCallback;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setSkipAd(boolean isSkipAd) {

    }

    @NonNull
    public AdMaterial getAdInfo() {
        return mAdInfo;
    }

    public TTRewardVideoAd.RewardAdInteractionListener getRewardListener() {
        return mRewardListener;
    }

    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getFullScreenListener() {
        return mFullScreenListener;
    }

    public com.com.bytedance.overseas.sdk.a.c getAdCallback() {
        return mAdCallback;
    }

    /**
     * Returns the state to that of a fresh instance: every reference null and enabled true.
     */
    public void reset() {
        mAdInfo = null;
        mRewardListener = null;
        mFullScreenListener = null;
        mAdCallback = null;
        mEnabled = true;
    }

    public static AdManager sInstance;

    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenListener;
    public TTRewardVideoAd.RewardAdInteractionListener mRewardListener;
    public AdMaterial mAdInfo;
    public com.com.bytedance.overseas.sdk.a.c mAdCallback;
    public boolean mEnabled = true;
}
