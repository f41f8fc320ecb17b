package com.ss.android.ad.splash.core;

/**
 * A splash ad view, as SplashViewRegistry keeps the ones on screen.
 */
public interface IBDASplashView {
}
