// Stand-in for the Flutter container's (Vessel) ads landing page patch: it adds an ads landing
// page's extra launch data to a page's params. No ad landing page runs in Flutter here (no ad SDK),
// so there is none to add.
package com.bytedance.flutter.vessel.utils;

import android.app.Activity;

public class AdsLandingPagePatch {
    public static void appendAdsLandingPagePatch(Activity activity, String route, Object params, boolean isActivity) {
    }
}
