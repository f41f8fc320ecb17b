/*
 * Lets the host report whether micro app support is available.
 */
package com.ss.android.ad.splash;

public interface SplashAdPlatformSupportCallback {

    boolean isMicroAppSupport();
}
