/*
 * Two hooks: decrypt image bytes for a URL and key, and receive push JSON.
 */
package com.ss.android.ad.splash;

import org.json.JSONObject;

public interface SplashAdHelper {
    byte[] decryptImage(String url, String key);

    void onPushMessageReceived(JSONObject msg);
}
