package com.bytedance.android.livesdkapi.config;

/**
 * The host app's switches the live part reads and sets.
 */
public interface IHostAppConfig {
    boolean isLivePlayFragmentOpen();

    void setLiveFragmentOpen(boolean open);

    boolean canPlayInMobile();

    void setCanPlayInMobile(boolean flag);

    boolean isShowDebugInfo();

    boolean isNetworkStateChanged();

    boolean isMessageJsonPrintEnable();

    String getMobileFlowUrl();

    boolean isFreeFlow();

    void setSettingLoaded(boolean loaded);

    boolean settingLoaded();
}
