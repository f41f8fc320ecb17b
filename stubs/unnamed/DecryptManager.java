// Stand-in for the splash SDK's manager (an ad SDK, not rebuilt): it takes the host's setup (network,
// loaders, listeners, cache path, UI settings) and, as the SDK does when it has fetched no ad, has
// no splash ad to show. Encrypted splash images cannot be read without the SDK's cipher. It keeps the
// host's event listener and trackers for the SDK's context (AppContext3), and whether an ad shows.
package unnamed;

import com.ss.android.ad.splash.BDASplashPickAdInterceptor;
import com.ss.android.ad.splash.CommonParams;
import com.ss.android.ad.splash.ISplashSDKMonitorInitializer;
import com.ss.android.ad.splash.SplashAdActionListener;
import com.ss.android.ad.splash.SplashAdEventListener;
import com.ss.android.ad.splash.SplashAdImageWindowChangeListener;
import com.ss.android.ad.splash.SplashAdLifecycleHandler;
import com.ss.android.ad.splash.SplashAdLocalCallback;
import com.ss.android.ad.splash.SplashAdManager;
import com.ss.android.ad.splash.SplashAdNative;
import com.ss.android.ad.splash.SplashAdPlatformSupportCallback;
import com.ss.android.ad.splash.SplashAdResourceLoader;
import com.ss.android.ad.splash.SplashAdUIConfigure;
import com.ss.android.ad.splash.SplashNetWork;
import com.ss.android.ad.splash.core.track.IOMSDKTracker;
import com.ss.android.ad.splash.core.track.ISplashAdTracker;
import com.ss.android.ad.splash.origin.ISplashAdModel;
import com.ss.android.ad.splash.origin.ISplashAdOriginViewInteraction;
import com.ss.android.ad.splash.origin.OriginSplashOperation;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class DecryptManager implements SplashAdManager, SplashAdLifecycleHandler, SplashAdUIConfigure {
    private static final DecryptManager INSTANCE = new DecryptManager();

    public static DecryptManager getInstance() {
        return INSTANCE;
    }

    private SplashNetWork netWork;
    private SplashAdEventListener eventListener;
    private SplashAdResourceLoader resourceLoader;
    private SplashAdActionListener actionListener;
    private String localCachePath;
    private long cacheExpireTime;
    private boolean foreground;
    private LogoProvider logoProvider;
    private int bottomBannerHeight;
    private int splashTheme;
    private int skipResourceId;
    private ISplashAdTracker tracker;
    private IOMSDKTracker omsdkTracker;
    private volatile boolean splashShowing;

    private final SplashAdNative splashAdNative = new SplashAdNative() {
        // No ad: there is no view to show.
        @Override
        public ViewGroup getSplashAdView(Context context) {
            return null;
        }

        @Override
        public void onAppBackground() {
            foreground = false;
        }

        @Override
        public SplashAdNative setActionListener(SplashAdActionListener listener) {
            actionListener = listener;
            return this;
        }

        @Override
        public void shakeToSkipAd() {
        }

        @Override
        public ISplashAdOriginViewInteraction getOriginViewInteraction() {
            return null;
        }
    };

    public SplashAdEventListener getEventListener() {
        return eventListener;
    }

    public ISplashAdTracker getTracker() {
        return tracker;
    }

    public IOMSDKTracker getOmsdkTracker() {
        return omsdkTracker;
    }

    /** Whether a splash ad is on screen (its views clear it when it ends). */
    public void setSplashShowing(boolean showing) {
        splashShowing = showing;
    }

    /**
     * The SDK's cipher is not available, so an encrypted image gives nothing.
     */
    public byte[] decryptImage(String path, String decryptKey) {
        return null;
    }

    // SplashAdLifecycleHandler

    @Override
    public void onAppForeground() {
        foreground = true;
    }

    @Override
    public void onAppDestroy() {
        foreground = false;
    }

    // SplashAdManager

    @Override
    public SplashAdManager setNetWork(SplashNetWork imp) {
        netWork = imp;
        return this;
    }

    @Override
    public SplashAdManager setSplashAdTracker(ISplashAdTracker tracker) {
        this.tracker = tracker;
        return this;
    }

    @Override
    public SplashAdManager setSplashAdLocalCallback(SplashAdLocalCallback callback) {
        return this;
    }

    @Override
    public SplashAdManager setRequestPreloadAPIDelayMillis(long adQueryPreLoadApiDelay) {
        return this;
    }

    @Override
    public SplashAdManager setRequestStockAPIDelayMillis(long adQueryStockApiDelay) {
        return this;
    }

    @Override
    public SplashAdManager setCommonParams(CommonParams commonParams) {
        return this;
    }

    @Override
    public SplashAdManager setSplashAdStatusListener(SplashAdStatusListener splashAdStatusListener) {
        return this;
    }

    @Override
    public SplashAdManager setSplashAdCacheExpireTime(long expireTime) {
        cacheExpireTime = expireTime;
        return this;
    }

    @Override
    public SplashAdManager setExtraSplashAdLocalCachePath(String filePath) {
        return this;
    }

    @Override
    public SplashAdManager setSplashAdLocalCachePath(String filePath, boolean eligibleOfAdSDK) {
        localCachePath = filePath;
        return this;
    }

    @Override
    public SplashAdManager setEnablePushStop(boolean enablePushStop) {
        return this;
    }

    @Override
    public SplashAdManager setExtraParamsCallback(ParamsProvider extraParamsCallback) {
        return this;
    }

    @Override
    public SplashAdManager setUseNewSplashView(boolean isUseNewSplashView) {
        return this;
    }

    @Override
    public boolean callBack(long minIntervalTime) {
        return false;
    }

    @Override
    public SplashAdManager setReportAppStartStatus(int status) {
        return this;
    }

    @Override
    public void setDownloadFileAsyncType(int fileAsyncType) {
    }

    @Override
    public SplashAdManager setOmsdkTracker(IOMSDKTracker tracker) {
        this.omsdkTracker = tracker;
        return this;
    }

    @Override
    public SplashAdManager setSDKMonitorInitializer(ISplashSDKMonitorInitializer sdkMonitorInitializer) {
        return this;
    }

    @Override
    public SplashAdManager setSupportFirstRefresh(boolean supportFirstRefresh) {
        return this;
    }

    @Override
    public SplashAdManager setIsSupportOriginShowAckSend(boolean supportOriginShowAckSend) {
        return this;
    }

    @Override
    public SplashAdManager isSupportSdkMonitor(boolean enable) {
        return this;
    }

    @Override
    public SplashAdManager isSupportAppLogV3(boolean enable) {
        return this;
    }

    @Override
    public SplashAdManager isSupportAdViewOnPreDrawTimeOut(boolean enable) {
        return this;
    }

    @Override
    public SplashAdManager setOriginSplashOperation(OriginSplashOperation impl) {
        return this;
    }

    @Override
    public SplashAdManager setSplashAdLogListener(SplashAdLogListener splashAdLogListener) {
        return this;
    }

    @Override
    public SplashAdManager setUdpSwitchAddrList(JSONArray udpSwitchAddrList, boolean isNewSwitch, int order) {
        return this;
    }

    @Override
    public SplashAdManager setUdpSwitchAddrList(JSONArray udpSwitchAddrList, boolean isNewSwitch) {
        return this;
    }

    @Override
    public SplashAdManager setLoggerLevel(int level) {
        return this;
    }

    @Override
    public ISplashAdModel getCurrentSplashAd() {
        return null;
    }

    @Override
    public SplashAdManager setTestMode(boolean isTest) {
        return this;
    }

    @Override
    public int getShowSequenceCount() {
        return 0;
    }

    @Override
    public void doDebugSplashRequest() {
    }

    @Override
    public SplashAdNative getSplashAdNative() {
        return splashAdNative;
    }

    @Override
    public SplashAdManager setSupportVideoEngine(boolean isSupportVideoEngine) {
        return this;
    }

    @Override
    public boolean isFirstShow() {
        return false;
    }

    @Override
    public boolean isAdShowTimeInValidate(long curTime) {
        return false;
    }

    @Override
    public boolean hasSplashAdNow() {
        return false;
    }

    @Override
    public List<CachedItem> getSplashPreviewList() {
        return Collections.emptyList();
    }

    @Override
    public SplashAdManager setEnableValidTime(boolean enableValidTime) {
        return this;
    }

    @Override
    public SplashAdManager setTpvAppLogExtras(Map<String, String> logExtras) {
        return this;
    }

    @Override
    public SplashAdManager setResourceLoader(SplashAdResourceLoader imageLoader, SplashAdImageWindowChangeListener imageStateListener) {
        resourceLoader = imageLoader;
        return this;
    }

    @Override
    public SplashAdManager setResourceLoader(SplashAdResourceLoader imageLoader) {
        resourceLoader = imageLoader;
        return this;
    }

    @Override
    public SplashAdManager setEnableNewFirstShowLogic(boolean enable) {
        return this;
    }

    @Override
    public SplashAdManager setEventListener(SplashAdEventListener splashAdEventListener) {
        eventListener = splashAdEventListener;
        return this;
    }

    @Override
    public SplashAdManager setPickAdInterceptor(BDASplashPickAdInterceptor pickAdInterceptor) {
        return this;
    }

    @Override
    public SplashAdManager setPlatformSupportCallback(SplashAdPlatformSupportCallback callback) {
        return this;
    }

    // SplashAdUIConfigure

    @Override
    public SplashAdUIConfigure setSkipPositionStyle(int skipPositionStyle) {
        SplashAdSettings.skipLayoutStyle = skipPositionStyle;
        return this;
    }

    @Override
    public SplashAdUIConfigure setSkipButtonDrawableId(int skipButtonDrawableId) {
        SplashAdSettings.skipBackgroundRes = skipButtonDrawableId;
        return this;
    }

    @Override
    public SplashAdUIConfigure setSkipResourceId(int skipResourceId) {
        this.skipResourceId = skipResourceId;
        SplashAdSettings.skipTextRes = skipResourceId;
        return this;
    }

    @Override
    public SplashAdUIConfigure setOpenAppBarDefaultResourceId(int openAppBarDefaultResourceId) {
        return this;
    }

    @Override
    public SplashAdUIConfigure setSkipLoadingResourceId(int loadingResourceId) {
        SplashAdSettings.skipLoadingImageRes = loadingResourceId;
        return this;
    }

    @Override
    public SplashAdUIConfigure setLogoDrawableId(LogoProvider logoDrawableId) {
        logoProvider = logoDrawableId;
        SplashAdSettings.logoProvider = logoDrawableId;
        return this;
    }

    @Override
    public SplashAdUIConfigure setBottomBannerHeight(int bottomBannerHeight) {
        this.bottomBannerHeight = bottomBannerHeight;
        SplashAdSettings.bottomBannerHeight = bottomBannerHeight;
        return this;
    }

    @Override
    public SplashAdUIConfigure setSplashTheme(int splashTheme) {
        this.splashTheme = splashTheme;
        return this;
    }

    @Override
    public SplashAdUIConfigure setSplashSkipButtomBottomHeight(int skipButtonBottomHeight) {
        return this;
    }

    @Override
    public SplashAdUIConfigure setSplashVideoScaleType(int videoScaleType) {
        return this;
    }

    @Override
    public SplashAdUIConfigure setSplashImageScaleType(int scaleType) {
        return this;
    }

    @Override
    public SplashAdUIConfigure setEnableSkipLoadAnimation(boolean enable) {
        return this;
    }

    @Override
    public SplashAdUIConfigure setWifiLoadedResourceId(boolean isWifi, int loadedResourceId) {
        SplashAdSettings.showWifiLoadedText = isWifi;
        SplashAdSettings.wifiLoadedTextRes = loadedResourceId;
        return this;
    }
}
