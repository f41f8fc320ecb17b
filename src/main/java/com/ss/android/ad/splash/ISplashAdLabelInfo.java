/*
 * Describes one ad label: text, hex-string colors and an integer position index.
 */
package com.ss.android.ad.splash;

public interface ISplashAdLabelInfo {
    String getLabelText();

    String getBgColorHexStr();

    String getTextColorHexStr();

    int getPositionIndex();
}
