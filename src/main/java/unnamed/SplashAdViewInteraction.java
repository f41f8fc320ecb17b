/*
 * Turns splash-ad view callbacks into analytics events and click handling. Each show, click, skip,
 * play, break and finish callback builds a payload carrying log_extra, ad_fetch_time and
 * is_ad_event and sends it under the "splash_ad" label, mostly through AppContext3.sendEvent;
 * several also report to the track service. Clicks turn the ad's open, micro-app and web urls into
 * ordered targets with buildClickTargets, store them on the ad's AdPayload and pass that payload
 * to the registered SplashAdActionListener. Most end-of-display callbacks clear the DecryptManager
 * showing flag and then call onSplashAdEnd. setSplashAdListener must be called before an image
 * click, because onSplashAdImageClick uses the listener without a null check.
 */
package unnamed;

import android.graphics.Point;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.ad.splash.SplashAdActionListener;
import com.ss.android.ad.splash.core.track.IOMSDKTracker;
import com.ss.android.ad.splash.origin.ISplashAdModel;
import com.ss.android.ad.splash.origin.ISplashAdOriginViewInteraction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashAdViewInteraction implements ISplashAdOriginViewInteraction {
   /**
    * Set only by setSplashAdListener and null until then. The video-click and end callbacks check
    * it for null; onSplashAdImageClick does not.
    */
   public SplashAdActionListener actionListener;

   // Collects the urls a click may open, in order of preference.
   public static List<AdPayload.AdPayloadItem> buildClickTargets(String openUrl, String microAppOpenUrl, String webUrl) {
      List<AdPayload.AdPayloadItem> targets = new ArrayList<>();
      int clickType;
      // The open url counts only when it is non-empty and ScreenMetrics accepts it. Its click type
      // then decides whether it is added, replaced by the web url, re-tagged or dropped.
      if (!TextUtils.isEmpty(openUrl) && ScreenMetrics.isOpenUrlValid(openUrl)) {
         clickType = ScreenMetrics.getClickType(openUrl);

         switch (clickType) {
            // Click type 0 adds nothing for the open url, but the micro-app and web urls below are
            // still considered.
            case 0:
               break;
            case 3:
            case 4:
               if (!TextUtils.isEmpty(webUrl)) {
                  targets.add(new AdPayload.AdPayloadItem(webUrl, clickType));
               }
               break;
            // Type 5 is re-tagged as 1 and kept only when a micro-app config exists and reports
            // support.
            case 5:
               if (AppContext3.getMicroAppConfig() != null && AppContext3.getMicroAppConfig().isMicroAppSupport()) {
                  targets.add(new AdPayload.AdPayloadItem(openUrl, 1));
               }
               break;
            default:
               targets.add(new AdPayload.AdPayloadItem(openUrl, clickType));
               break;
         }
      }

      // Example: open url of type 1, micro-app support on and all three urls valid gives
      // [(open,1), (micro,5), (web,2)]. If none qualify the list is empty, and callers then skip
      // the click.
      if (UrlUtils.isMicroAppUrl(microAppOpenUrl) && AppContext3.getMicroAppConfig() != null && AppContext3.getMicroAppConfig().isMicroAppSupport()) {
         targets.add(new AdPayload.AdPayloadItem(microAppOpenUrl, 5));
      }

      if (UrlUtils.isWebUrl(webUrl)) {
         targets.add(new AdPayload.AdPayloadItem(webUrl, 2));
      }

      return targets;
   }

   /**
    * Sends an event named by tag. If building the JSON fails, the event still goes out with null
    * extras.
    */
   public final void sendAdEvent(@NonNull CachedItem adModel, @NonNull String tag) {
      JSONObject extJson = new JSONObject();
      try {
         extJson.put("ad_fetch_time", adModel.getFetchTime());
         if (!StringUtils2.isEmpty(adModel.getLogExtra())) {
            extJson.put("log_extra", adModel.getLogExtra());
         }
         extJson.put("is_ad_event", "1");
      } catch (JSONException exception) {
         exception.printStackTrace();
         extJson = null;
      }
      AppContext3.sendEvent(adModel.getId(), "splash_ad", tag, extJson);
   }

   /**
    * The click point is written into extraData, so the caller's object is changed. Any exception
    * is swallowed, so a partly filled extJson can be sent. After the event, a C2S click is
    * reported with the model's click track urls.
    */
   public final void sendClickEvent(@NonNull ISplashAdModel adModel, @NonNull ViewConfig viewConfig, long showTime, JSONObject extraData) {
      JSONObject extJson = new JSONObject();
      if (extraData == null) {
         extraData = new JSONObject();
      }
      try {
         if (viewConfig.getClickPoint() != null) {
            extraData.putOpt("click_x", viewConfig.getClickPoint().x);
            extraData.putOpt("click_y", viewConfig.getClickPoint().y);
         }
         extJson.putOpt("ad_extra_data", extraData);
         // Area is 0 for a click in an indexed area (index >= 0) and 1 otherwise.
         extJson.putOpt("area", viewConfig.getClickAreaIndex() >= 0 ? 0 : 1);
         extJson.putOpt("log_extra", adModel.getLogExtra());
         extJson.putOpt("is_ad_event", "1");
         extJson.putOpt("show_time", showTime);
         if (!TextUtils.isEmpty(viewConfig.getRefer())) {
            extJson.put("refer", viewConfig.getRefer());
         }
         extJson.put("ad_fetch_time", adModel.getFetchTime());
      } catch (Exception ignore) {
      }
      AppContext3.sendEvent(adModel.getId(), "splash_ad", "click", extJson);
      AppContext3.getTrackService().onC2SClick(null, adModel.getId(), adModel.getClickTrackUrlList(), adModel.getLogExtra(), true, -1L, null);
   }

   /**
    * The click point is read without a null check. A null point ends in the catch, so the event is
    * sent with null extras.
    */
   public final void sendBannerClickEvent(@NonNull CachedItem adModel, @NonNull ViewConfig viewConfig, JSONObject clickExtra) {
      JSONObject extraData = clickExtra == null ? new JSONObject() : clickExtra;
      JSONObject extJson;
      try {
         Point point = viewConfig.getClickPoint();
         extJson = new JSONObject();
         extraData.putOpt("click_x", point.x);
         extraData.putOpt("click_y", point.y);
         extJson.put("ad_fetch_time", adModel.getFetchTime());
         if (!StringUtils2.isEmpty(adModel.getLogExtra())) {
            extJson.put("log_extra", adModel.getLogExtra());
         }
         // Common params are appended to extraData before it is attached, so they go inside
         // ad_extra_data and not at the top level.
         ScreenMetrics.appendCommonParams(extraData);
         extJson.putOpt("ad_extra_data", extraData);
         extJson.putOpt("is_ad_event", "1");
      } catch (Exception e) {
         extJson = null;
      }

      // The label is "click" for a normal click and "banner_click" otherwise. Tracking is reported
      // only when the model has track info.
      AppContext3.sendEvent(adModel.getId(), "splash_ad", viewConfig.isNormalClick() ? "click" : "banner_click", extJson);
      if (adModel.getTrackInfo() != null) {
         AppContext3.getTrackService().onC2SClick(null, adModel.getId(), adModel.getClickTrackUrlList(), adModel.getLogExtra(), true, -1L, null);
      }
   }

   public final void sendPlayBreakEvent(ISplashAdModel adModel, int breakType, long duration, long totalTime, JSONObject extField) {
      JSONObject extJson = new JSONObject();
      extField = extField == null ? new JSONObject() : extField;
      // share of the video played, in percent
      int percent = totalTime == 0L ? 0 : (int)((float)duration / (float)totalTime * 100.0f);

      try {
         if (!StringUtils2.isEmpty(adModel.getLogExtra())) {
            extJson.putOpt("log_extra", adModel.getLogExtra());
         }

         extJson.putOpt("is_ad_event", "1");
         extJson.put("duration", duration);
         extJson.put("percent", percent);
         extJson.put("video_length", totalTime);
         extJson.put("break_reason", breakType);
         extJson.put("ad_fetch_time", adModel.getFetchTime());
         // break_reason is written both at the top level and inside ad_extra_data.
         extField.put("break_reason", breakType);
         ScreenMetrics.appendCommonParams(extField);
         extJson.put("ad_extra_data", extField);
      } catch (Exception ignore) {
         extJson = null;
      }
      AppContext3.sendEvent(adModel.getId(), "splash_ad", "play_break", extJson);
   }

   /**
    * Marks topview_type 1, while onSplashAdImageSkip marks 2. Common params go inside
    * ad_extra_data.
    */
   public final void sendSkipEvent(ISplashAdModel adModel, JSONObject extraData) {
      JSONObject extJson = new JSONObject();
      extraData = extraData == null ? new JSONObject() : extraData;

      try {
         extraData.putOpt("topview_type", 1);
         if (!StringUtils2.isEmpty(adModel.getLogExtra())) {
            extJson.putOpt("log_extra", adModel.getLogExtra());
         }

         extJson.putOpt("is_ad_event", "1");
         extJson.put("ad_fetch_time", adModel.getFetchTime());
         ScreenMetrics.appendCommonParams(extraData);
         extJson.put("ad_extra_data", extraData);
      } catch (Exception e) {
         extJson = null;
      }

      AppContext3.sendEvent(adModel.getId(), "splash_ad", "skip", extJson);
   }

   @Override
   public IOMSDKTracker getOMSDKTracker() {
      return AppContext3.getOMSDKTracker();
   }

   @Override
   public void onSplashAdImageClick(ISplashAdModel adModel, @NonNull ViewConfig viewConfig, long showTime, JSONObject extraData) {
      // The cast is unchecked, so a model that is not a CachedItem throws ClassCastException here.
      CachedItem cachedItem = (CachedItem)adModel;
      String openUrl;
      String webUrl;
      SplashListener splashListener = null;
      // Splash type 4 with an indexed click area picks urls from parallel lists by that index. An
      // index past a list's end gives null for that url, which buildClickTargets skips. Example:
      // index 2 with a two-item open list gives a null open url.
      if (cachedItem.getSplashType() == 4 && viewConfig.getClickAreaIndex() >= 0) {
         List<String> openUrlList = cachedItem.getOpenUrlList();
         List<String> webUrlList = cachedItem.getWebUrlList();
         openUrl = openUrlList != null && openUrlList.size() > viewConfig.getClickAreaIndex() ? openUrlList.get(viewConfig.getClickAreaIndex()) : null;
         webUrl = webUrlList != null && webUrlList.size() > viewConfig.getClickAreaIndex() ? webUrlList.get(viewConfig.getClickAreaIndex()) : null;
      } else if (cachedItem.getOpenType() == 3 && viewConfig.getClickAreaIndex() < 0) {
         if (ScreenMetrics.isOpenUrlValid(cachedItem.getAppOpenUrl())) {
            openUrl = cachedItem.getAppOpenUrl();
            SplashListener.Builder builder = new SplashListener.Builder();
            builder.setAppOpenExtra(cachedItem.getAppOpenExtra());
            splashListener = builder.build();
         } else {
            openUrl = cachedItem.getOpenUrl();
         }
         webUrl = cachedItem.getWebUrl();
      } else {
         openUrl = cachedItem.getOpenUrl();
         webUrl = cachedItem.getWebUrl();
      }

      // The tag event is sent before targets are built, so it goes out even when the click then
      // does nothing.
      if (viewConfig.shouldSendTagEvent()) {
         sendAdEvent(cachedItem, viewConfig.getEventTag());
      }

      List<AdPayload.AdPayloadItem> targets = buildClickTargets(openUrl, cachedItem.getMicroAppOpenUrl(), webUrl);
      // The click event and the listener run only when there is at least one target.
      // setSplashListener may receive null, which replaces any listener the payload held before.
      if (CollectionUtils3.isNotEmpty(targets)) {
         AdPayload payload = cachedItem.getAdPayload();
         payload.setClickTargets(targets);
         payload.setSplashListener(splashListener);
         sendClickEvent(adModel, viewConfig, showTime, extraData);
         this.actionListener.onSplashAdClick(null, payload);
      }

   }

   @Override
   public void onSplashAdImageShow(ISplashAdModel adModel, JSONObject extraData) {
      // The showing flag is not cleared here. Any Throwable while building is swallowed, and
      // exposure is reported with the model's track url list.
      JSONObject extJson = new JSONObject();
      extraData = extraData == null ? new JSONObject() : extraData;

      try {
         String showType = "not_real_time";
         if (adModel.isRealTimeShow()) {
            showType = "real_time";
         }

         if (AppContext3.getAwemeLaunchState() != -1) {
            // Launch state 1 maps to 1 and any other state except -1 maps to 2. State -1 omits the
            // key.
            extraData.put("awemelaunch", AppContext3.getAwemeLaunchState() == 1 ? 1 : 2);
         }

         extraData.putOpt("show_type", showType);
         extraData.putOpt("ad_sequence", SequenceProvider.getInstance().getAdSequence());
         extraData.putOpt("topview_type", 2);
         extJson.putOpt("ad_extra_data", extraData);
         extJson.put("is_ad_event", "1");
         if (!StringUtils2.isEmpty(adModel.getLogExtra())) {
            extJson.put("log_extra", adModel.getLogExtra());
         }

         extJson.put("ad_fetch_time", adModel.getFetchTime());
      } catch (Throwable ignore) {
      }
      AppContext3.sendEvent(adModel.getId(), "splash_ad", "show", extJson);
      AppContext3.getTrackService().onC2SExpose(null, adModel.getId(), adModel.getTrackUrlList(), adModel.getLogExtra(), true, -1L, null);
   }

   @Override
   public void onSplashAdImageShowOver(ISplashAdModel adModel, long showTime, HashMap<String, Object> fields) {
      // When disabled, only the showing flag is cleared and onSplashAdEnd called; no event is sent.
      DecryptManager.getInstance().setSplashShowing(false);
      if (!AppContext3.isShowOverEventEnabled()) {
         if (this.actionListener != null) {
            this.actionListener.onSplashAdEnd(null);
         }
         return;
      }
      // The caller's map is changed in place and sent as the event's extra fields.
      fields = fields == null ? new HashMap<>() : fields;
      // Capacity 2 is only the starting size; the map can hold up to four entries.
      HashMap<String, Object> eventParams = new HashMap<>(2);
      boolean realTimeShow = adModel.isRealTimeShow();
      String showType = "not_real_time";
      if (realTimeShow) {
         showType = "real_time";
      }

      if (AppContext3.getAwemeLaunchState() != -1) {
         int launchValue;
         if (AppContext3.getAwemeLaunchState() == 1) {
            launchValue = 1;
         } else {
            launchValue = 2;
         }
         fields.put("awemelaunch", launchValue);
      }

      fields.put("show_type", showType);
      fields.put("topview_type", 2);
      if (AppContext3.getCommonEventParams() != null) {
         // Common params are added last, so on a key clash they overwrite show_type, topview_type
         // or awemelaunch.
         fields.putAll(AppContext3.getCommonEventParams());
      }

      eventParams.put("is_ad_event", "1");
      eventParams.put("duration", showTime);
      if (!TextUtils.isEmpty(adModel.getLogExtra())) {
         eventParams.put("log_extra", adModel.getLogExtra());
      }
      eventParams.put("ad_fetch_time", adModel.getFetchTime());
      // Unlike the other callbacks, this sends through EventTracker with a 0 value instead of
      // AppContext3.sendEvent.
      EventTracker.getInstance().sendEvent(adModel, 0L, "show_over", eventParams, fields);
      SplashAdActionListener listener = this.actionListener;
      if (listener != null) {
         listener.onSplashAdEnd(null);
      }
   }

   @Override
   public void onSplashAdImageSkip(ISplashAdModel adModel, long showTime, JSONObject extraData) {
      JSONObject extJson = new JSONObject();
      extraData = extraData == null ? new JSONObject() : extraData;
      try {
         extraData.putOpt("topview_type", 2);
         extJson.putOpt("ad_extra_data", extraData);
         // show_time is included only for splash types 0 and 4.
         if (adModel.getSplashType() == 0 || adModel.getSplashType() == 4) {
            extJson.putOpt("show_time", showTime);
         }
         if (!TextUtils.isEmpty(adModel.getLogExtra())) {
            extJson.putOpt("log_extra", adModel.getLogExtra());
         }
         extJson.putOpt("is_ad_event", "1");
         extJson.put("ad_fetch_time", adModel.getFetchTime());
      } catch (Exception e) {
         extJson = null;
      }

      AppContext3.sendEvent(adModel.getId(), "splash_ad", "skip", extJson);
   }

   @Override
   public void onSplashAdVideoClick(ISplashAdModel adModel, ViewConfig viewConfig, long showTime, long totalTime, JSONObject extraData) {
      // Does nothing when the model is not a CachedItem, no listener is set, or viewConfig is
      // null.
      if (adModel instanceof CachedItem && this.actionListener != null && viewConfig != null) {
         CachedItem cachedItem = (CachedItem)adModel;
         // Video clicks always use the ad's plain open and web urls. Per-area and app-open choices
         // apply only to image clicks.
         List<AdPayload.AdPayloadItem> targets = buildClickTargets(cachedItem.getOpenUrl(), cachedItem.getMicroAppOpenUrl(), cachedItem.getWebUrl());
         if (CollectionUtils3.isNotEmpty(targets)) {
            AdPayload payload = cachedItem.getAdPayload();
            payload.setClickTargets(targets);
            // The listener is told first, then the click is logged and display is marked over.
            // Then a play break with reason 1 is sent. Both events share extraData, so the
            // play_break extras also carry click_x and click_y, and common params are appended to
            // it twice.
            this.actionListener.onSplashAdClick(null, payload);
            sendBannerClickEvent(cachedItem, viewConfig, extraData);
            DecryptManager.getInstance().setSplashShowing(false);
            sendPlayBreakEvent(adModel, 1, showTime, totalTime, extraData);
         }
      }
   }

   @Override
   public void onSplashAdVideoPlay(ISplashAdModel adModel, JSONObject extraData) {
      // Only JSONException is caught. If building fails, the play event is sent with null extras.
      extraData = extraData == null ? new JSONObject() : extraData;
      JSONObject extJson = new JSONObject();

      try {
         String showType = "not_real_time";
         if (adModel.isRealTimeShow()) {
            showType = "real_time";
         }

         extraData.put("show_type", showType);
         extraData.put("ad_sequence", SequenceProvider.getInstance().getAdSequence());
         ScreenMetrics.appendCommonParams(extraData);
         if (AppContext3.getAwemeLaunchState() != -1) {
            int launchValue;
            if (AppContext3.getAwemeLaunchState() == 1) {
               launchValue = 1;
            } else {
               launchValue = 2;
            }
            extraData.put("awemelaunch", launchValue);
         }
         extJson.putOpt("ad_extra_data", extraData);
         extJson.putOpt("is_ad_event", "1");
         if (!StringUtils2.isEmpty(adModel.getLogExtra())) {
            extJson.put("log_extra", adModel.getLogExtra());
         }
         extJson.put("ad_fetch_time", adModel.getFetchTime());
      } catch (JSONException exception) {
         exception.printStackTrace();
         extJson = null;
      }
      AppContext3.sendEvent(adModel.getId(), "splash_ad", "play", extJson);
      // Play tracking is reported only for a CachedItem that has track info.
      if (adModel instanceof CachedItem) {
         CachedItem cachedItem = (CachedItem)adModel;
         if (cachedItem.getTrackInfo() != null) {
            AppContext3.getTrackService().onC2SPlay(null, cachedItem.getId(), cachedItem.getTrackInfo().getPlayTrackUrlList(), cachedItem.getLogExtra(), true, -1L, null);
         }
      }
   }

   @Override
   public void onSplashAdVideoPlayBreak(ISplashAdModel adModel, int breakType, long showTime, long totalTime, JSONObject extraData) {
      // The break event goes out before display is marked over and the listener is told the splash
      // ended.
      sendPlayBreakEvent(adModel, breakType, showTime, totalTime, extraData);
      DecryptManager.getInstance().setSplashShowing(false);
      SplashAdActionListener listener = this.actionListener;
      if (listener != null) {
         listener.onSplashAdEnd(null);
      }
   }

   @Override
   public void onSplashAdVideoPlayOver(ISplashAdModel adModel, long showTime, long totalTime, JSONObject extField) {
      // The showing flag is cleared before anything else. percent is computed the same way as in
      // sendPlayBreakEvent, including 0 for a zero total.
      DecryptManager.getInstance().setSplashShowing(false);
      JSONObject extJson = new JSONObject();
      extField = extField == null ? new JSONObject() : extField;
      int percent = totalTime == 0L ? 0 : (int)((float)showTime / (float)totalTime * 100.0f);
      try {
         if (!StringUtils2.isEmpty(adModel.getLogExtra())) {
            extJson.putOpt("log_extra", adModel.getLogExtra());
         }
         extJson.putOpt("is_ad_event", "1");
         extJson.put("duration", showTime);
         extJson.put("video_length", totalTime);
         extJson.put("percent", percent);
         extJson.put("ad_fetch_time", adModel.getFetchTime());
         ScreenMetrics.appendCommonParams(extField);
         extJson.put("ad_extra_data", extField);
      } catch (Exception ignore) {
         extJson = null;
      }
      AppContext3.sendEvent(adModel.getId(), "splash_ad", "play_over", extJson);
      if (adModel instanceof CachedItem) {
         CachedItem cachedItem = (CachedItem)adModel;
         if (cachedItem.getTrackInfo() != null) {
            // Play-over tracking uses the model's play-over url list and is skipped when there is
            // no track info.
            AppContext3.getTrackService().onC2SPlayOver(null, cachedItem.getId(), cachedItem.getTrackInfo().getPlayOverTrackUrlList(), cachedItem.getLogExtra(), true, -1L, null);
         }
      }
      SplashAdActionListener listener = this.actionListener;
      if (listener != null) {
         listener.onSplashAdEnd(null);
      }
   }

   @Override
   public void onSplashAdVideoSkip(ISplashAdModel adModel, long showTime, long totalTime, JSONObject extField) {
      // A video skip sends two events, "skip" and then a play break with reason 2. They share
      // extField, so the play_break extras also carry topview_type 1 set by sendSkipEvent.
      DecryptManager.getInstance().setSplashShowing(false);
      sendSkipEvent(adModel, extField);
      sendPlayBreakEvent(adModel, 2, showTime, totalTime, extField);
      SplashAdActionListener listener = this.actionListener;
      if (listener != null) {
         listener.onSplashAdEnd(null);
      }
   }

   @Override
   public void setSplashAdListener(SplashAdActionListener listener) {
      // Replaces any earlier listener. Passing null silences the end callbacks and video clicks,
      // but an image click would then fail.
      this.actionListener = listener;
   }
}
