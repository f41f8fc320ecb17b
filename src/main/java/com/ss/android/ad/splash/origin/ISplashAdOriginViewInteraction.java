/*
 * Receives the events of a splash ad's view: show, click, skip and show-over for images, and play,
 * click, skip, break and play-over for videos. Each callback gets the ad model, end and tap events
 * also get a phase, and video events also get the play time. A listener can be set, and a tracker
 * is exposed for measurement.
 */
package com.ss.android.ad.splash.origin;

import androidx.annotation.NonNull;

import com.ss.android.ad.splash.SplashAdActionListener;
import com.ss.android.ad.splash.core.track.IOMSDKTracker;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.ViewConfig;

public interface ISplashAdOriginViewInteraction {

    /**
     * The view config is non-null here, unlike in the video click callback below.
     */
    void onSplashAdImageClick(
        ISplashAdModel adModel,
        @NonNull ViewConfig viewConfig,
        long phase,
        JSONObject ext
    );

    void onSplashAdImageSkip(
        ISplashAdModel adModel,
        long phase,
        JSONObject extraInfo
    );

    void onSplashAdImageShow(ISplashAdModel adModel, JSONObject extraInfo);

    void onSplashAdImageShowOver(
        ISplashAdModel adModel,
        long phase,
        HashMap<String, Object> ext
    );

    void onSplashAdVideoClick(
        ISplashAdModel adModel,
        ViewConfig viewConfig,
        long phase,
        long playTime,
        JSONObject ext
    );

    void onSplashAdVideoSkip(
        ISplashAdModel adModel,
        long phase,
        long playTime,
        JSONObject extraInfo
    );

    void onSplashAdVideoPlayBreak(
        ISplashAdModel adModel,
        int playType,
        long phase,
        long playTime,
        JSONObject ext
    );

    void onSplashAdVideoPlay(ISplashAdModel adModel, JSONObject extraInfo);

    void onSplashAdVideoPlayOver(
        ISplashAdModel adModel,
        long phase,
        long playTime,
        JSONObject ext
    );

    void setSplashAdListener(SplashAdActionListener listener);

    IOMSDKTracker getOMSDKTracker();
}
