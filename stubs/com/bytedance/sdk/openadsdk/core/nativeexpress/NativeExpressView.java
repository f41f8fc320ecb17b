// Stands in for the ad SDK's NativeExpressView: the view the SDK renders an express ad into (the ad
// network is a host not rebuilt, so nothing is rendered); it keeps the ad's material and slot and the
// video listener it is given.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import unnamed.AdMaterial;

public class NativeExpressView extends FrameLayout {
    public final AdMaterial adMaterial;
    public final AdSlot adSlot;
    public final String tag;
    public TTNativeExpressAd.ExpressVideoAdListener videoAdListener;

    public NativeExpressView(Context context, AdMaterial adMaterial, AdSlot adSlot, String tag) {
        super(context);
        this.adMaterial = adMaterial;
        this.adSlot = adSlot;
        this.tag = tag;
    }

    public void setVideoAdListener(TTNativeExpressAd.ExpressVideoAdListener listener) {
        this.videoAdListener = listener;
    }
}
