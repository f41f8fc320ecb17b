/*
 * Checks whether an origin splash ad can show or is ready to play, each with an ignore flag. It
 * also preloads a list of resources.
 */
package com.ss.android.ad.splash.origin;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.List;

public interface OriginSplashOperation {
    boolean isOriginSearchSplashAdCouldShow(
        @NonNull ISplashAdModel adModel,
        boolean ignoreHasShown
    );

    boolean isOriginSplashAdPlayReady(@NonNull ISplashAdModel adModel, boolean ignoreReady);

    @WorkerThread
    void preloadOriginSplashResources(@NonNull List<String> resources);
}
