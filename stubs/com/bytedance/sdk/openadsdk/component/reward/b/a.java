// Stands in for the ad SDK's full-screen ad type base (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses): the activity (a), the ad (b), the orientation (c) and ad
// type (d) it shows, the screen's width (e) and height (f) in dp, the ad type's log name (g) and the
// download listener its views report to (h, none unless set). A type gives its mute listener (a()),
// its views in a container (d), its top and bottom bars (e) and whether it plays video (h(), i()).
package com.bytedance.sdk.openadsdk.component.reward.b;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import unnamed.AdMaterial;
import unnamed.AdUtils;
import unnamed.BottomViews;
import unnamed.TopBarController;

public abstract class a {
    public final Activity a;
    public final AdMaterial b;
    public final int c;
    public final int d;
    public final float e;
    public final float f;
    public final String g;
    public com.bytedance.sdk.openadsdk.component.reward.view.FullInteractionStyleView.DownloadListener h;

    public a(Activity activity, AdMaterial adMaterial, int orientation, int adType) {
        this.a = activity;
        this.b = adMaterial;
        this.c = orientation;
        this.d = adType;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        this.e = metrics.widthPixels / metrics.density;
        this.f = metrics.heightPixels / metrics.density;
        this.g = AdUtils.getAdType(adType);
    }

    public abstract a_2 a();

    public abstract void d(FrameLayout container);

    public abstract void e(TopBarController topBar, BottomViews views);

    public abstract boolean h();

    public abstract boolean i();

    /** Told when the ad's sound is muted or unmuted. */
    public interface a_2 {
        void a(boolean isMute);
    }
}
