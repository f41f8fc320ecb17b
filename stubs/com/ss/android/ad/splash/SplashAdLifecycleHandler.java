// Stand-in for the splash SDK's lifecycle handler: the host tells it when the app comes to the
// front and when it is left for good.
package com.ss.android.ad.splash;

public interface SplashAdLifecycleHandler {
    void onAppForeground();

    void onAppDestroy();
}
