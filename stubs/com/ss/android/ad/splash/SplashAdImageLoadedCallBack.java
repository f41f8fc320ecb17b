// Stand-in for the splash SDK's image-loaded callback: the host's image loader reports a failed
// load or the end of a played (animated) image through it.
package com.ss.android.ad.splash;

public interface SplashAdImageLoadedCallBack {
    void error();

    void gifPlayEnd();
}
