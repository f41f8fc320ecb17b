/*
 * Plays a full-screen lottery animation on a given Lottie view by handing the data and orientation
 * to one helper, created on the first call and reused after that.
 */
package com.bytedance.android.livesdk.livebuild;

import androidx.annotation.Keep;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.android.live.room.ILottiePlayService;

import unnamed.LotteryAnimationHelper;
import unnamed.LotteryData;

@Keep
public class LottiePlayService implements ILottiePlayService {
    private LotteryAnimationHelper lottieHelper;

    @Override
    public void startLotteryFullAnimation(LotteryData lotteryData, LottieAnimationView lottieAnimationView, boolean isLandscape) {
        // Lazy creation means a service that never plays allocates no helper.
        if(this.lottieHelper == null) {
            this.lottieHelper = new LotteryAnimationHelper();
        }

        this.lottieHelper.play(lotteryData, lottieAnimationView, isLandscape);
    }
}
