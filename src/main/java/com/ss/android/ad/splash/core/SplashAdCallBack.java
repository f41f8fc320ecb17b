package com.ss.android.ad.splash.core;

/**
 * Told the outcome of a splash ad's real-time message load (SplashWorkOperation). Nothing in the
 * app calls back through it yet, so it declares no calls.
 */
public interface SplashAdCallBack {
}
