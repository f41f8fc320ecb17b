/*
 * Live API implementation in which most methods do nothing or return null, false, true or the
 * caller's default, several of them after Kotlin-style null checks on their parameters. The few
 * with real behaviour create a bare Dialog, delegate to the interface's default implementations,
 * or build a JSON object from a freshly constructed LiveChargeUiConfig.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.bytedance.buzzvideo.live.api.ILiveCallback;
import com.bytedance.buzzvideo.live.api.ILivePreviewPlayer;
import com.bytedance.buzzvideo.live.api.LiveApi;
import com.bytedance.common.ui.activity.BaseActivity;
import com.bytedance.i18n.claymore.ClaymoreFilter;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class LiveApiImpl implements LiveApi, ClaymoreFilter {
    /**
     * Never ready: the service table skips this slot for the working implementation after it.
     */
    @Override
    public boolean isNotReady() {
        return true;
    }

    @Override
    public void init() {
    }

    @Override
    public void charge(int type, String source, long value) {
    }

    @Override
    public List<Pattern> getLivePatterns() {
        // Returns null, not an empty list.
        return null;
    }

    @Override
    public Dialog createLiveLoadingDialog(Context context) {
        // checkNotNullParameter throws for a null context before anything is built. The result is
        // a bare Dialog with no content set.
        Intrinsics.checkNotNullParameter(context, "context");
        return new Dialog(context);
    }

    @Override
    public ILivePreviewPlayer getLivePlayHelper(ILiveCallback callback) {
        // No preview player is provided; every callback gets null back.
        return null;
    }

    @Override
    public void goLiveBrowser(Context context, String url,
                              Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Delegates to the interface's default implementation, passing this instance as the
        // receiver.
        LiveApi.DefaultImpls.goLiveBrowser(this, context, url, bundle);
    }

    @Override
    public void initPay(String iapKey, String host,
                        Activity activity, WalletCallback callback) {
        // The arguments are only null-checked; no payment setup follows.
        Intrinsics.checkNotNullParameter(iapKey, "iapKey");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public void openLiveFeed() {
    }

    @Override
    public void queryWallet(List<String> productIds) {
        // Null-checks the product ID list and then does nothing with it.
        Intrinsics.checkNotNullParameter(productIds, "productIds");
    }

    @Override
    public void releasePay() {

    }

    /**
     * This method has no null checks, so every argument, including null, is ignored.
     */
    @Override
    public void startBroadcast(BaseFragment fragment, BaseActivity activity,
                               String sourceType,
                               Map<String, ? extends Object> extras) {
    }

    @Override
    public void syncLiveSettings() {
    }

    @Override
    public void updateDesignSystemSetting() {
        LiveApi.DefaultImpls.updateDesignSystemSetting(this);
    }

    @Override
    public <T> T getLiveSettingValue(String key, T defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Ignores the key and returns the caller's default, so every setting lookup yields its
        // fallback.
        return defaultValue;
    }

    @Override
    public void watchLive(LiveBuilder liveBuilder) {
        Intrinsics.checkNotNullParameter(liveBuilder, "liveBuilder");
    }

    @Override
    public boolean handleSchema(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Returning false reports every URI as unhandled after the null checks pass.
        return false;
    }

    @Override
    public JsonObject getUiConfigValue(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The key is ignored: each call serialises a newly constructed LiveChargeUiConfig into a
        // JsonObject.
        return GsonExtensionsKt.toJsonObject(new LiveChargeUiConfig());
    }
}
