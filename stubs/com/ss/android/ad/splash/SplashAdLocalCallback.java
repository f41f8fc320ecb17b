// Stand-in for the splash SDK's local-ad callback type, named by SplashAdManager's setter.
package com.ss.android.ad.splash;

public interface SplashAdLocalCallback {
}
