// Stands in for the ad SDK's NativeExpressVideoView: an express view with a video (the ad network is a
// host not rebuilt, so no video plays and it has no video model).
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;

import unnamed.AdMaterial;

public class NativeExpressVideoView extends NativeExpressView {
    public com.bytedance.sdk.openadsdk.multipro.b.a videoModel;

    public NativeExpressVideoView(Context context, AdMaterial adMaterial, AdSlot adSlot, String tag) {
        super(context, adMaterial, adSlot, tag);
    }

    public com.bytedance.sdk.openadsdk.multipro.b.a getVideoModel() {
        return videoModel;
    }
}
