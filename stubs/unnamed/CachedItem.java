// Stand-in for the splash SDK's cached-ad item (an entry of its preview list, and the ad model its
// views report on): the ad's id and its splash type (4 is an image whose areas open different links),
// its links (open, app-open and its extra, micro-app, web; per area for type 4), log extra, fetch
// time, track urls, its two videos and their sound, and the payload a click hands the host. With no
// ad fetched (the SDK is not rebuilt) the rest of the model stays empty.
package unnamed;

import androidx.annotation.Nullable;

import com.ss.android.ad.splash.ISplashAdLabelInfo;
import com.ss.android.ad.splash.ISplashAdSkipInfo;
import com.ss.android.ad.splash.origin.ISplashAdModel;

import org.json.JSONObject;

import java.util.List;

public class CachedItem implements ISplashAdModel {
    private final long id;
    public int splashType;
    public int openType;
    public String openUrl;
    public String appOpenUrl;
    public String appOpenExtra;
    public String microAppOpenUrl;
    public String webUrl;
    public List<String> openUrlList;
    public List<String> webUrlList;
    public List<String> trackUrlList;
    public List<String> clickTrackUrlList;
    public String logExtra;
    public long fetchTime;
    public TrackInfo trackInfo;
    public SplashVideoInfo firstVideoInfo;
    public SplashVideoInfo secondVideoInfo;
    public int soundControl;
    public JSONObject soundConfig;
    public boolean realTimeShow;
    private AdPayload adPayload;

    public CachedItem(long id) {
        this.id = id;
    }

    @Override public long getId() { return id; }
    @Override public int getSplashType() { return splashType; }
    public int getOpenType() { return openType; }
    @Override public String getOpenUrl() { return openUrl; }
    @Override public String getAppOpenUrl() { return appOpenUrl; }
    public String getAppOpenExtra() { return appOpenExtra; }
    @Override public String getMicroAppOpenUrl() { return microAppOpenUrl; }
    @Override public String getWebUrl() { return webUrl; }
    @Override public List<String> getOpenUrlList() { return openUrlList; }
    @Override public List<String> getWebUrlList() { return webUrlList; }
    @Override public List<String> getTrackUrlList() { return trackUrlList; }
    @Override public List<String> getClickTrackUrlList() { return clickTrackUrlList; }
    @Override public String getLogExtra() { return logExtra; }
    @Override public long getFetchTime() { return fetchTime; }
    public TrackInfo getTrackInfo() { return trackInfo; }
    public SplashVideoInfo getFirstVideoInfo() { return firstVideoInfo; }
    public SplashVideoInfo getSecondVideoInfo() { return secondVideoInfo; }
    @Override public int getSoundControl() { return soundControl; }
    public JSONObject getSoundConfig() { return soundConfig; }
    @Override public boolean isRealTimeShow() { return realTimeShow; }

    /** The payload a click on this ad hands the host (made once). */
    public synchronized AdPayload getAdPayload() {
        if (adPayload == null) {
            adPayload = new AdPayload(this);
        }
        return adPayload;
    }

    @Override public String getReportKey() { return null; }
    @Override public String getWifiPreloadHintText() { return null; }
    @Override public PromotionIconInfo getPromotionIconInfo() { return null; }
    @Override public long getSplashId() { return id; }
    @Override public String getSplashVideoId() { return null; }
    @Override public int getSplashVideoWidth() { return 0; }
    @Override public int getSplashVideoHeight() { return 0; }
    @Override public int getLogoColor() { return 0; }
    @Override public int getSplashShowType() { return 0; }
    @Override public boolean isImageSplash() { return firstVideoInfo == null; }
    @Override public boolean isVideoSplash() { return firstVideoInfo != null; }
    @Override public String getVideoDiskCachePath() { return firstVideoInfo != null ? firstVideoInfo.localPath : null; }
    @Override public String getImageDiskCachePath() { return null; }
    @Nullable @Override public String getVideoDecryptKey() { return null; }
    @Nullable @Override public String getImageDecryptKey() { return null; }
    @Override public String getExtraVideoDiskCachePath() { return secondVideoInfo != null ? secondVideoInfo.localPath : null; }
    @Override public ISplashAdSkipInfo getSkipInfo() { return null; }
    @Override public long getShowSoundTime() { return 0; }
    @Override public String getSplashAdId() { return String.valueOf(id); }
    @Override public VastInfo getVastInfo() { return null; }
    @Override public JSONObject getSearchInfo() { return null; }
    @Override public String getItemKey() { return null; }
    @Override public String getSiteId() { return null; }
    @Override public int getBrandSafety() { return 0; }
    @Override public boolean isPersonalAd() { return false; }
    @Override public ISplashAdLabelInfo getAdLabelInfo() { return null; }
    @Override public String getType() { return null; }
    @Override public long getDisplayTimeInMillis() { return 0; }
    @Override public int getImageMode() { return 0; }
    @Override public int getPreloadWeb() { return 0; }
}
