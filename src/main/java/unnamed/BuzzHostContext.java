/*
 * Adapts the host application to the live-streaming SDK's IHostContext contract: most answers are
 * read on each call from the AppHolder singleton, a few are fixed constants, and some hooks do
 * nothing. The constructor sets up a deferred EffectManager and then registers the instance with
 * ServiceLocator2, so it must be constructed before anything looks up IHostContext there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.bef.effectsdk.AssetResourceFinder;
import com.bef.effectsdk.ResourceFinder;
import com.bytedance.android.livesdkapi.host.IHostContext;
import com.bytedance.buzzvideo.debug.api.DebugApi;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BuzzHostContext implements IHostContext {
    /**
     * Holds the EffectManager until first use; getEffectManager and getEffectManagerValue both
     * read through it, so they share one instance.
     */
    public final Lazy effectManagerLazy;

    public BuzzHostContext() {
        // Building is deferred until first access, so context() is only called then, when the app
        // held by AppHolder is expected to be set.
        this.effectManagerLazy = LazyKt.lazy(() -> {
            EffectManager effectManager = new EffectManager();
            effectManager.setConfig(EffectConfigFactory.INSTANCE.create(context()));
            return effectManager;
        });
        // Runs as the last constructor step, so the lazy field is already assigned when others can
        // reach this instance.
        ServiceLocator2.register(IHostContext.class, this);
    }

    @Override
    public int appId() {
        return AppHolder.Companion.getInstance().getAppId();
    }

    @Override
    public String appName() {
        return "BuzzVideo";
    }

    @Override
    public Context context() {
        return AppHolder.Companion.getInstance().getApp();
    }

    @Override
    public Locale currentLocale() {
        // Always reports Japanese, whatever the device locale is.
        Locale locale = Locale.JAPAN;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.JAPAN");
        return locale;
    }

    @Override
    public void enterRecorderActivity(Activity activity) {
        // Only the null check runs; no activity is started.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public Pair<String, String> getFreeFlowModel() {
        return null;
    }

    @Override
    public int liveId() {
        return 1005;
    }

    @Override
    public int getUpdateVersionCode() {
        return AppHolder.Companion.getInstance().getUpdateVersionCode();
    }

    @Override
    public boolean isBoe() {
        return ClaymoreServiceLoader.loadService(DebugApi.class).getEnableBOE();
    }

    @Override
    public boolean isLocalTest() {
        return false;
    }

    @Override
    public boolean isNeedProtectMinor() {
        return false;
    }

    @Override
    public boolean isOffline() {
        // Computed on every call, so it follows the network state at that moment rather than a
        // cached value.
        return !NetworkUtils.isNetworkAvailable(AppHolder.Companion.getInstance().getApp());
    }

    public final EffectManager getEffectManagerValue() {
        return (EffectManager) this.effectManagerLazy.getValue();
    }

    @Override
    public String getPackageName() {
        String packageName = AppHolder.Companion.getInstance().getApp().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "App.INST.app.packageName");
        return packageName;
    }

    @Override
    public String getServerDeviceId() {
        // The numeric device id is returned as its decimal text, for example 42 becomes "42".
        return String.valueOf(AppHolder.Companion.getInstance().getNumericDeviceId());
    }

    @Override
    public String getVersionCode() {
        return String.valueOf(AppHolder.Companion.getInstance().getVersionCode());
    }

    @Override
    public String getChannel() {
        return AppHolder.Companion.getInstance().getChannel();
    }

    @Override
    public <T> T getClientABTestValue(ClientABTestKey<T> key, boolean isTest) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ABTestValueProvider.getValue(key.keyName, key.defaultValue, key.valueType, key.description, isTest);
    }

    @Override
    public EffectManager getEffectManager() {
        return getEffectManagerValue();
    }

    @Override
    public ResourceFinder getResourceFinder() {
        // Builds a new finder on every call, reading from the app's assets with an empty root
        // path.
        return new AssetResourceFinder(AppHolder.Companion.getInstance().getApp().getAssets(), "");
    }

    @Override
    public int getLastVersionCode() {
        return 0;
    }

    @Override
    public void refreshClientABTestValues() {
    }
}
