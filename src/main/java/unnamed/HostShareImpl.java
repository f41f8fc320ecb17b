/*
 * Host-side sharing for the live SDK. isShareAvailable answers from a fixed list of channel names.
 * share and showShareDialog both wrap the incoming ShareContent3 in a small bean and open the
 * ShareApi panel, fetched through ClaymoreServiceLoader, at the LIVE position with one group of
 * two custom items built on that bean. They differ only in the log parameters they pass: share
 * passes an empty map, and showShareDialog passes a copy of the content's log V3 params.
 * getShortUrl turns the service's asynchronous result into a success or failure on the caller's
 * callback.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import com.bytedance.android.livesdkapi.depend.share.IShareCallback;
import com.bytedance.android.livesdkapi.host.IHostShare;
import com.bytedance.buzzvideo.share.api.ShareApi;
import com.bytedance.buzzvideo.share.api.bean.IShareBean;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class HostShareImpl implements IHostShare {
    /**
     * Lookup list for isShareAvailable; matching is exact and case-sensitive, so "Facebook" or
     * "LINE" is reported as unavailable.
     */
    public final List<String> hostShareTypes = CollectionsKt.listOf(new String[]{
      "facebook",
      "line",
      "twitter"
    });

    @Override
    public boolean isShareAvailable(@NotNull String hostShareType, @NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(hostShareType, "hostShareType");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The activity is only null-checked; availability depends on the channel name alone.
        return hostShareTypes.contains(hostShareType);
    }

    @Override
    public void showReportDialog(@NotNull Activity activity, @NotNull ShareContent3 params, @NotNull String type) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(type, "type");

    }

    @Override
    public void share(@NotNull Activity activity, @NotNull ShareContent3 params, IShareCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The bean reads url and title once at construction; a null url or title throws here,
        // before any panel is shown.
        ShareBean shareBean = new ShareBean(params);
        // The service is looked up again on each call, not cached. The custom items are one inner
        // list inside an outer list, giving a single group with the like item before the share
        // item, and both items share the same bean.
        ShareApi shareApi = ClaymoreServiceLoader.loadService(ShareApi.class);

        // showDefaultItems, the default-item listener, shareResult and onPanelCreated take their
        // defaults: default items shown, no callbacks.
        shareApi.showPanel(
          activity,
          shareBean,
          SharePosition.LIVE,
          true,
          null,
          CollectionsKt.listOf(CollectionsKt.listOf(new ISharePanelCustomItem[]{
            new LikeShareItem(shareBean),
            new ShareCustomItem(shareBean)
          })),
          new LinkedHashMap<>(),
          null,
          null
        );
    }

    @Override
    public void showShareDialog(@NotNull Activity activity, @NotNull ShareContent3 params, @NotNull IShareCallback shareCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(shareCallback, "shareCallback");
        DialogShareBean dialogShareBean = new DialogShareBean(params);
        // A fresh LinkedHashMap keeps the log params in their insertion order, and anything the
        // panel adds to it stays out of the content's own map.
        Map<String, String> submap = new LinkedHashMap<>();
        Map<String, String> logV3Params = params.getLogV3Params();
        // Throws if the content returned a null log map, before putAll could fail on it.
        Intrinsics.checkNotNullExpressionValue(logV3Params, "params.logV3Params");
        submap.putAll(logV3Params);
        ShareApi shareApi = ClaymoreServiceLoader.loadService(ShareApi.class);

        // showDefaultItems, the default-item listener, shareResult and onPanelCreated take their
        // defaults: default items shown, no callbacks.
        shareApi.showPanel(
          activity,
          dialogShareBean,
          SharePosition.LIVE,
          true,
          null,
          CollectionsKt.listOf(CollectionsKt.listOf(new ISharePanelCustomItem[]{
            new LikeShareItem(dialogShareBean),
            new ShareCustomItem(dialogShareBean)
          })),
          submap,
          null,
          null
        );
    }

    @Override
    public void getShortUrl(@NotNull String url, @NotNull IHostShare.ValueCallback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");

        ShareApi shareApi = ClaymoreServiceLoader.loadService(ShareApi.class);
        shareApi.loadShortUrl(
          url,
          new Function1() {
              @Override
              public Object invoke(Object o) {
                  // Unchecked cast: the service must hand back a String or null, or a
                  // ClassCastException is thrown here.
                  onShortUrlLoaded((String) o);
                  return Unit.INSTANCE;
              }

              // getting the original URL back means no short URL could be made
              public final void onShortUrlLoaded(String s) {
                  // areEqual is null-safe, so a null result differs from the non-null url and goes
                  // to onSucceed as null rather than to onFailed.
                  if (Intrinsics.areEqual(s, url)) {
                      callback.onFailed(new RuntimeException("network error"));
                  } else {
                      callback.onSucceed(s);
                  }
              }
          }
        );
    }

    @Override
    public void getUrlModelAndShowAnim(@NotNull IHostShare.IMShareUrlModelCallBack callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

    }

    @Override
    public Pair<String, Drawable> getBreathShareAnimShareRes(@NotNull Context context, @NotNull String lastLiveChannel, @NotNull String serverChannel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lastLiveChannel, "lastLiveChannel");
        Intrinsics.checkNotNullParameter(serverChannel, "serverChannel");
        return null;
    }

    @Override
    public boolean isImChannel(@NotNull String lastLiveShareChannel) {
        Intrinsics.checkNotNullParameter(lastLiveShareChannel, "lastLiveShareChannel");
        // Every channel, including an empty name, is reported as not an IM channel.
        return false;
    }

    /**
     * Share payload used by showShareDialog; the url and title are fixed at construction and
     * isLive always returns true. It has the same fields and behavior as ShareBean.
     */
    public static final class DialogShareBean implements IShareBean {
        public DialogShareBean(@NotNull ShareContent3 params) {
            super();
            String shareUrl = params.getUrl();
            // Kotlin's check throws a NullPointerException naming "params.url" if the content has
            // no url; the title gets the same check below.
            Intrinsics.checkNotNullExpressionValue(shareUrl, "params.url");
            this.shareUrl = shareUrl;
            String shareTitle = params.getTitle();
            Intrinsics.checkNotNullExpressionValue(shareTitle, "params.title");
            this.shareTitle = shareTitle;
            live = true;
        }

        
        @NotNull
        public final String getShareUrl() {
            return shareUrl;
        }

        
        /**
         * isUser, getShareType and isComment defer to IShareBean's default implementations; only
         * the url, title and live flag are set here.
         */
        public boolean isUser() {
            return IShareBean.super.isUser();
        }

        
        @NotNull
        public String getShareType() {
            return IShareBean.super.getShareType();
        }

        
        public boolean isComment() {
            return IShareBean.super.isComment();
        }

        
        public boolean isLive() {
            return live;
        }

        
        @NotNull
        public String getShareTitle() {
            return shareTitle;
        }

        
        public final String shareTitle;

        
        public final String shareUrl;

        
        public final boolean live;
    }


    /**
     * Share payload used by share(); it matches DialogShareBean field for field, with isLive fixed
     * to true.
     */
    public static final class ShareBean implements IShareBean {
        public final boolean live;

        public final String shareTitle;

        public final String shareUrl;

        
        @NotNull
        public final String getShareUrl() {
            return shareUrl;
        }

        
        public boolean isUser() {
            return IShareBean.super.isUser();
        }

        
        @NotNull
        public String getShareType() {
            return IShareBean.super.getShareType();
        }

        
        public boolean isComment() {
            return IShareBean.super.isComment();
        }

        
        public boolean isLive() {
            return live;
        }

        
        @NotNull
        public String getShareTitle() {
            return shareTitle;
        }

        public ShareBean(@NotNull ShareContent3 params) {
            super();
            String shareUrl = params.getUrl();
            Intrinsics.checkNotNullExpressionValue(shareUrl, "params.url");
            this.shareUrl = shareUrl;
            String shareTitle = params.getTitle();
            Intrinsics.checkNotNullExpressionValue(shareTitle, "params.title");
            this.shareTitle = shareTitle;
            live = true;
        }


    }


}
