/*
 * Wraps an ad SDK's native express video view. createVideoView builds the view and stores it in
 * the inherited expressView field, and the other two methods forward to it. Until createVideoView
 * has run, getVideoModel returns null and setVideoAdListener does nothing.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressVideoView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

public class ExpressVideoAdView extends BaseExpressAdView {
    public ExpressVideoAdView(Context context, AdMaterial adMaterial, AdSlot adSlot) {
        super(context, adMaterial, adSlot);
    }

    @Override
    public void createVideoView(Context context, AdMaterial adMaterial, AdSlot adSlot) {
        NativeExpressVideoView expressVideoView = new NativeExpressVideoView(context, adMaterial, adSlot, "embeded_ad");
        this.expressView = expressVideoView;
        initExpressView(expressVideoView, this.adMaterial);
    }

    @Override
    public com.bytedance.sdk.openadsdk.multipro.b.a getVideoModel() {
        NativeExpressView nativeExpressView = this.expressView;
        if (nativeExpressView != null) {
            // The cast relies on expressView having been set by createVideoView.
            return ((NativeExpressVideoView) nativeExpressView).getVideoModel();
        }
        return null;
    }

    @Override
    public void setVideoAdListener(TTNativeExpressAd.ExpressVideoAdListener expressVideoAdListener) {
        NativeExpressView nativeExpressView = this.expressView;
        if (nativeExpressView != null) {
            nativeExpressView.setVideoAdListener(expressVideoAdListener);
        }
    }
}
