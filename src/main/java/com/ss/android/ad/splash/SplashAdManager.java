/*
 * Declares the setup and query interface of the splash ad component. The host plugs in
 * collaborators through these setters: the network layer, trackers, resource loader, listeners,
 * interceptors and callbacks. Most setters return a SplashAdManager so calls can be chained.
 * callBack, setDownloadFileAsyncType and doDebugSplashRequest return a boolean or nothing, so they
 * end a chain. The view side is reached through getSplashAdNative, which is declared non-null.
 * hasSplashAdNow, isFirstShow, getCurrentSplashAd and getSplashPreviewList answer questions about
 * the ads the component holds.
 */
package com.ss.android.ad.splash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.ad.splash.core.track.IOMSDKTracker;
import com.ss.android.ad.splash.core.track.ISplashAdTracker;
import com.ss.android.ad.splash.origin.ISplashAdModel;
import com.ss.android.ad.splash.origin.OriginSplashOperation;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import unnamed.CachedItem;
import unnamed.ParamsProvider;
import unnamed.SplashAdLogListener;
import unnamed.SplashAdStatusListener;

/**
 * The suppressions silence lint for members that have no caller here and for chained return values
 * that callers drop.
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public interface SplashAdManager {

    /*
     * 设置广告网络层操作接口
     */
    SplashAdManager setNetWork(SplashNetWork imp);

    // Takes the tracker used for splash ad events and returns a SplashAdManager so the chain can
    // continue.
    SplashAdManager setSplashAdTracker(ISplashAdTracker tracker);

    // Registers the local callback in the same chainable style as the other setters.
    SplashAdManager setSplashAdLocalCallback(SplashAdLocalCallback callback);

    /**
     * @param adQueryPreLoadApiDelay 非首效，分批加载时调用preloadApi的延时
     */
    SplashAdManager setRequestPreloadAPIDelayMillis(long adQueryPreLoadApiDelay);


    /**
     * @param adQueryStockApiDelay 非首效，分批加载时调用stockApi的延时
     */
    SplashAdManager setRequestStockAPIDelayMillis(long adQueryStockApiDelay);

    /**
     * 不建议再使用该方法来传递业务参数，请使用setExtraParamsCallback
     * @param commonParams 广告请求时需要使用的一些公用属性
     */
    @Deprecated
    SplashAdManager setCommonParams(CommonParams commonParams);

    /**
     * 通知闪屏ad status的监听者
     * @param splashAdStatusListener 监听者
     * @return this
     */
    SplashAdManager setSplashAdStatusListener(SplashAdStatusListener splashAdStatusListener);

    /**
     * @param expireTime 控制缓存过期时间
     */
    SplashAdManager setSplashAdCacheExpireTime(long expireTime);

    /**
     *
     * @param filePath 传递外部闪屏文件cache path
     *
     */
    SplashAdManager setExtraSplashAdLocalCachePath(String filePath);

    /**
     *
     * @param filePath 广告资源的本地缓存路径
     * @param eligibleOfAdSDK 是否全权交给SDK管理该缓存文件夹
     * @return this
     */
    SplashAdManager setSplashAdLocalCachePath(String filePath, boolean eligibleOfAdSDK);

    // Boolean switch passed straight to the implementation, and chainable like the rest.
    SplashAdManager setEnablePushStop(boolean enablePushStop);

    // Preferred replacement for the deprecated setCommonParams, according to that method's own
    // note.
    SplashAdManager setExtraParamsCallback(ParamsProvider extraParamsCallback);

    // Boolean switch that selects between view implementations behind getSplashAdNative.
    SplashAdManager setUseNewSplashView(boolean isUseNewSplashView);

    /**
     * 没有请求到新的splash ad，展示上次splash ad的目录最短时间间隔
     */
    boolean callBack(long minIntervalTime);

    /**
     * 是否支持向后台汇报App 的启动状态
     */
    SplashAdManager setReportAppStartStatus(int status);

    // Returns void, unlike most setters here, so it cannot appear in the middle of a chain.
    void setDownloadFileAsyncType(int fileAsyncType);

    /**
     * 支持统一使用 OMSDK 汇报事件
     */
    SplashAdManager setOmsdkTracker(IOMSDKTracker tracker);

    // Pairs with isSupportSdkMonitor, which controls whether the monitor is initialised.
    SplashAdManager setSDKMonitorInitializer(ISplashSDKMonitorInitializer sdkMonitorInitializer);

    /**
     * @param supportFirstRefresh 没有首次刷新的场景时传入true，设置相关标志位
     */
    SplashAdManager setSupportFirstRefresh(boolean supportFirstRefresh);

    /**
     *
     * @param supportOriginShowAckSend 是否支持原开屏代理发送 ackurl的打点逻辑，这里如果代理发送打点，则SDK不再进行打点
     */
    SplashAdManager setIsSupportOriginShowAckSend(boolean supportOriginShowAckSend);

    /**
     * 控制是否初始化SDKMonitor
     */
    SplashAdManager isSupportSdkMonitor(boolean enable);

    /**
     * 控制是否支持 AppLog V3 上报
     */
    SplashAdManager isSupportAppLogV3(boolean enable);

    /**
     * 控制是否支持adview PreDraw之后的timeout机制
     */
    SplashAdManager isSupportAdViewOnPreDrawTimeOut(boolean enable);

    // Supplies the operation hooks for the origin splash, alongside setIsSupportOriginShowAckSend.
    SplashAdManager setOriginSplashOperation(OriginSplashOperation impl);

    SplashAdManager setSplashAdLogListener(SplashAdLogListener splashAdLogListener);

    // The order argument travels with the address list, and isNewSwitch flags which switch scheme
    // applies.
    SplashAdManager setUdpSwitchAddrList(JSONArray udpSwitchAddrList, boolean isNewSwitch, int order);
    // Overload that takes no order value.
    SplashAdManager setUdpSwitchAddrList(JSONArray udpSwitchAddrList, boolean isNewSwitch);

    // The level is a plain int, and this interface puts no range on it.
    SplashAdManager setLoggerLevel(int level);

    // The return type carries no nullability annotation, so callers should not assume a current ad
    // exists.
    ISplashAdModel getCurrentSplashAd();

    // 设置测试模式
    SplashAdManager setTestMode(boolean isTest);

    // Returns a count as an int rather than an ad object.
    int getShowSequenceCount();

    /**
     * 发起调试用的开屏请求
     */
    void doDebugSplashRequest();

    /**
     * 从Splash中获取原生开屏画面视图的交互接口
     */
    @NonNull
    SplashAdNative getSplashAdNative();


    /**
     * 设置是否支持视频引擎
     */
    SplashAdManager setSupportVideoEngine(boolean isSupportVideoEngine);

    /**
     * 是否为第一次展示开屏
     * @return 满足条件返回true, 反之false
     */
    boolean isFirstShow();

    /**
     * 判断当前时间是否在开屏展示时间内
     * @param curTime：当前开屏广告展示时间
     * @return true：如果开屏广告的展示时间有效
     */
    boolean isAdShowTimeInValidate(long curTime);

    /**
     * 判断当前是否存在可以展示的开屏广告
     * @return true：如果当前可以展示开屏广告
     */
    boolean hasSplashAdNow();

    // Marked @Nullable, so callers must handle a null list as well as an empty one.
    @Nullable
    List<CachedItem> getSplashPreviewList();

    // Chainable switch that sits alongside isAdShowTimeInValidate, which checks a time against the
    // ad's display window.
    SplashAdManager setEnableValidTime(boolean enableValidTime);

    // The map holds string extras to attach to AppLog events.
    SplashAdManager setTpvAppLogExtras(Map<String, String> logExtras);

    /**
     * 设置开屏资源加载器
     */
    SplashAdManager setResourceLoader(SplashAdResourceLoader imageLoader, SplashAdImageWindowChangeListener imageStateListener);

    // Overload that leaves out the image window change listener.
    SplashAdManager setResourceLoader(SplashAdResourceLoader imageLoader);

    /**
     * 用于设置开屏刷新模式：是否使用的是处于第一屏的实现
     *
     * @param enable 是否使用处于第一屏的实现
     */
    SplashAdManager setEnableNewFirstShowLogic(boolean enable);

    // Event listener registration, chainable like the other setters.
    SplashAdManager setEventListener(SplashAdEventListener splashAdEventListener);

    // Installs an interceptor for ad picking.
    SplashAdManager setPickAdInterceptor(BDASplashPickAdInterceptor pickAdInterceptor);

    // The callback answers platform capability questions such as micro app support.
    SplashAdManager setPlatformSupportCallback(SplashAdPlatformSupportCallback callback);
}
