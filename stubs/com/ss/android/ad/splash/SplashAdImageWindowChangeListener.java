// Stand-in for the splash SDK's image-window listener type, named by SplashAdManager's setter.
package com.ss.android.ad.splash;

public interface SplashAdImageWindowChangeListener {
}
