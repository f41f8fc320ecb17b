// Stands in for the ad SDK's express ad base (the ad network is a host not rebuilt): built from a
// material and a slot, it has its subclass create the express view, and keeps it once initialised.
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

public abstract class BaseExpressAdView implements TTNativeExpressAd {
    public final Context context;
    public final AdMaterial adMaterial;
    public final AdSlot adSlot;
    public NativeExpressView expressView;

    public BaseExpressAdView(Context context, AdMaterial adMaterial, AdSlot adSlot) {
        this.context = context;
        this.adMaterial = adMaterial;
        this.adSlot = adSlot;
        createVideoView(context, adMaterial, adSlot);
    }

    public abstract void createVideoView(Context context, AdMaterial adMaterial, AdSlot adSlot);

    public abstract com.bytedance.sdk.openadsdk.multipro.b.a getVideoModel();

    public abstract void setVideoAdListener(TTNativeExpressAd.ExpressVideoAdListener expressVideoAdListener);

    public void initExpressView(NativeExpressView view, AdMaterial material) {
        this.expressView = view;
    }
}
