/*
 * Adds one call about failed URLs to the four reporting callbacks.
 */
package com.ss.android.ad.splash.core.track;

public interface TrackAdUrl extends ISplashAdTracker {

    void trackFailedUrls();
}
