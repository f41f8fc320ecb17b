/*
 * Declares the hooks for reporting an ad's viewing to a measurement session. They cover opening a
 * session for an ad model, the impression against a container and its views, video start with
 * duration, volume and screen ratio, quarter-point progress, completion and skip, and closing the
 * session. The nested implementation accepts every call and reports nothing.
 */
package com.ss.android.ad.splash.core.track;

import android.view.View;

import androidx.annotation.NonNull;

import com.ss.android.ad.splash.origin.ISplashAdModel;

import java.util.List;

public interface IOMSDKTracker {
    void newSession(@NonNull ISplashAdModel iSplashAdModel);

    void onImpression(@NonNull View adContainer, List<View> adView);

    void onVideoStart(long duration, float volume, float screenRatio);

    void onVideoComplete();

    void onVideoProgress25(long currentPositionMs, long totalDurationMs);

    void onVideoProgress50(long currentPositionMs, long totalDurationMs);

    void onVideoProgress75(long currentPositionMs, long totalDurationMs);

    void onVideoSkip();

    void endSession();

    /**
     * Every method has an empty body, so any session or video event passed to this tracker is
     * dropped without effect.
     */
    class NoOpOMSDKTracker implements IOMSDKTracker {

        @Override
        public void newSession(@NonNull ISplashAdModel adModel) {

        }

        @Override
        public void onImpression(@NonNull View adContainer, List<View> adView) {

        }

        @Override
        public void onVideoStart(long duration, float volume, float screenRatio) {

        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoProgress25(long currentPositionMs, long totalDurationMs) {

        }

        @Override
        public void onVideoProgress50(long currentPositionMs, long totalDurationMs) {

        }

        @Override
        public void onVideoProgress75(long currentPositionMs, long totalDurationMs) {

        }

        @Override
        public void onVideoSkip() {

        }

        @Override
        public void endSession() {

        }
    }

}
