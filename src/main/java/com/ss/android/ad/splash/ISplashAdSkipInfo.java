/*
 * Skip control settings: text, countdown switch and unit, colors as strings, and integer growth of
 * the hit area in width and height.
 */
package com.ss.android.ad.splash;

public interface ISplashAdSkipInfo {
    String getText();

    boolean getIsEnableCountDown();

    String getCountDownUnit();

    String getBackgroundColor();

    String getTextColor();

    int getHitAreaIncWidth();

    int getHitAreaIncHeight();
}
