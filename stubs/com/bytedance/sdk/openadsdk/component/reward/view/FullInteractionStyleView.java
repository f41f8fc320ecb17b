// Stands in for the ad SDK's full-screen interaction ad view (the ad network is a host not rebuilt):
// a root holding a video container, laid out (k) at the screen size given; it keeps the ad, the
// download listener and whether the sound is muted.
package com.bytedance.sdk.openadsdk.component.reward.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.AdMaterial;
import unnamed.DimenUtils;

public class FullInteractionStyleView {
    public final Activity activity;
    public final String adType;
    private final FrameLayout root;
    private final FrameLayout videoContainer;
    public DownloadListener downloadListener;
    public AdMaterial adMaterial;
    public boolean mute;

    public FullInteractionStyleView(Activity activity, String adType) {
        this.activity = activity;
        this.adType = adType;
        root = new FrameLayout(activity);
        videoContainer = new FrameLayout(activity);
        root.addView(videoContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDownloadListener(DownloadListener listener) {
        this.downloadListener = listener;
    }

    public void k(AdMaterial material, float height, float width, int orientation, int adType) {
        this.adMaterial = material;
        root.setLayoutParams(new FrameLayout.LayoutParams((int) DimenUtils.dpToPx(activity, width), (int) DimenUtils.dpToPx(activity, height)));
    }

    public View getInteractionStyleRootView() {
        return root;
    }

    public FrameLayout getVideoContainer() {
        return videoContainer;
    }

    public void setIsMute(boolean mute) {
        this.mute = mute;
    }

    /** Told of an app download the ad starts; its callers only hand one on, so it names no member. */
    public interface DownloadListener {
    }
}
