package com.bytedance.android.live.room;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.android.live.base.IService;

import unnamed.LotteryData;

/**
 * The lottery-animation service: plays a lottery's full-screen animation in the given view.
 */
public interface ILottiePlayService extends IService {
    void startLotteryFullAnimation(LotteryData lotteryData, LottieAnimationView lottieAnimationView, boolean isLandscape);
}
