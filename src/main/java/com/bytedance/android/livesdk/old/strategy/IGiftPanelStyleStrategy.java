package com.bytedance.android.livesdk.old.strategy;

/**
 * The gift panel's look: the resource ids of its page dots, background, bottom bar and gift texts.
 */
public interface IGiftPanelStyleStrategy {
    int getPanelDotSelectedDrawable();

    int getPanelDotNormalDrawable();

    int getGiftPanelBgDrawable(boolean isPortrait);

    int getBottomChargeColor();

    int getBottomDiamondColor();

    int getBottomChargeArrowDrawable();

    int getGiftDescColor();

    int getGiftNameColor();
}
