/*
 * Declares four reporting callbacks (exposure, click, play, play completion) with one shared
 * signature: the ad's view and id, the URLs to report to, a label, a presence flag with its log
 * extra value, and extra JSON data.
 */
package com.ss.android.ad.splash.core.track;

import android.view.View;

import java.util.List;

import org.json.JSONObject;

public interface ISplashAdTracker {
    void onC2SExpose(View view, long adId, List<String> exposedUrl, String label, boolean isLogExtraExist, long logExtra, JSONObject jsonObject);

    void onC2SClick(View view, long adId, List<String> clickUrl, String label, boolean isLogExtraExist, long logExtra, JSONObject jsonObject);

    void onC2SPlay(View view, long adId, List<String> playUrl, String label, boolean isLogExtraExist, long logExtra, JSONObject jsonObject);

    void onC2SPlayOver(View view, long adId, List<String> playDoneUrl, String label, boolean isLogExtraExist, long logExtra, JSONObject jsonObject);
}
