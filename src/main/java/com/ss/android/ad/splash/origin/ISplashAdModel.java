/*
 * Describes one splash ad through read-only getters: identifiers, tracking and landing URL lists,
 * media size and disk cache paths, skip and label info, and display settings. It extends
 * Validatable, so an implementation can be checked before use. The interaction callbacks and
 * origin-splash checks in this package take it as their ad argument.
 */
package com.ss.android.ad.splash.origin;

import androidx.annotation.Nullable;

import com.ss.android.ad.splash.ISplashAdLabelInfo;
import com.ss.android.ad.splash.ISplashAdSkipInfo;
import com.ss.android.ad.splash.core.common.Validatable;

import java.util.List;

import org.json.JSONObject;

import unnamed.PromotionIconInfo;
import unnamed.VastInfo;

public interface ISplashAdModel extends Validatable {
    long getFetchTime();

    String getReportKey();

    List<String> getTrackUrlList();

    List<String> getClickTrackUrlList();

    List<String> getOpenUrlList();

    List<String> getWebUrlList();

    String getWifiPreloadHintText();

    PromotionIconInfo getPromotionIconInfo();

    long getSplashId();

    String getSplashVideoId();

    int getSplashVideoWidth();

    int getSplashVideoHeight();

    int getSplashType();

    int getLogoColor();

    int getSplashShowType();

    boolean isRealTimeShow();

    boolean isImageSplash();

    boolean isVideoSplash();

    String getVideoDiskCachePath();

    String getImageDiskCachePath();

    /**
     * Both decrypt keys are nullable, so callers must handle null before reading the cached media
     * with them.
     */
    @Nullable
    String getVideoDecryptKey();

    @Nullable
    String getImageDecryptKey();

    String getExtraVideoDiskCachePath();

    ISplashAdSkipInfo getSkipInfo();

    String getOpenUrl();

    String getAppOpenUrl();

    int getSoundControl();

    String getMicroAppOpenUrl();

    long getShowSoundTime();

    String getSplashAdId();

    long getId();

    VastInfo getVastInfo();

    String getWebUrl();

    JSONObject getSearchInfo();

    String getLogExtra();

    String getItemKey();

    String getSiteId();

    int getBrandSafety();

    boolean isPersonalAd();

    ISplashAdLabelInfo getAdLabelInfo();

    String getType();

    long getDisplayTimeInMillis();

    int getImageMode();

    int getPreloadWeb();
}
