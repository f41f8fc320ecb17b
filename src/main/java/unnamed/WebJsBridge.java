/*
 * Bridge between a WebView page and native code. It maps each incoming URI to a per-feature
 * handler object by the URI's host. Bridges returned by getBridges() get the first try at every
 * URI, and the built-in host table is used only when none of them claims it. Each handleX method
 * implements one handler interface by forwarding to the matching handler field together with the
 * bridge argument, which lets handlers reach the WebView, the Context and the pending-callback
 * list through the bridge. Native-to-page events leave through dispatchEvent, which sends them via
 * JsEventSender.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.bytedance.buzzvideo.web.api.bridge.IJsBridge;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.callback.PendingResumeCallback;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbAppInfoHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbBackHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbCheckLoginHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbCommentActionPushHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbConsoleHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbDetailHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbDownloadHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbExploreHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbFollowMediaHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbGetAppsFlyerUIDHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbGetCAFullLinkHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbGetNotificationStatusHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbGoogleMapHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbGooglePlayHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbNavigatorHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbOpenNotificationHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbPreventScrollHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbRequestHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbShareArticleHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbShareHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbTipHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbTrackEventHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbUserProfileHandler;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbWebviewHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The bridge implements every handler interface itself and forwards each method to a concrete
 * handler field, so handleUri can call its own methods while each feature's logic lives in its own
 * class.
 */
public final class WebJsBridge extends BaseJsBridge implements IJsbWebviewHandler, IJsbRequestHandler,
                                                               IJsbUserProfileHandler, IJsbDetailHandler,
                                                               IJsbBackHandler, IJsbShareHandler,
                                                               IJsbShareArticleHandler, IJsbTipHandler,
                                                               IJsbNavigatorHandler, IJsbExploreHandler,
                                                               IJsbPreventScrollHandler, IJsbGoogleMapHandler,
                                                               IJsbCheckLoginHandler, IJsbFollowMediaHandler,
                                                               IJsbCommentActionPushHandler, IJsbGetCAFullLinkHandler,
                                                               IJsbGetNotificationStatusHandler,
                                                               IJsbOpenNotificationHandler,
                                                               IJsbGetAppsFlyerUIDHandler,
                                                               IJsbConsoleHandler,
                                                               IJsbTrackEventHandler,
                                                               IJsbGooglePlayHandler,
                                                               IJsbDownloadHandler,
                                                               IJsbAppInfoHandler
{

    /**
     * WebViewHandler
     */
    public final WebviewHandler webviewHandler;

    /**
     * RequestHandler
     */
    public final JsbQueryHandler requestHandler;

    /**
     * UserProfileHandler
     */
    public final UserProfileHandler userProfileHandler;

    /**
     * DetailHandler
     */
    public final DetailHandler detailHandler;

    /**
     * BackHandler
     */
    public final BackHandler backHandler;

    /**
     * ShareHandler
     */
    public final ShareJsbHandler shareHandler;

    /**
     * ShareArticleHandler
     */
    public final ShareArticleHandler shareArticleHandler;

    /**
     * TipHandler
     */
    public final ToastJsbTipHandler tipHandler;

    /**
     * NavigatorHandler
     */
    public final OpenUrlNavigatorHandler navigatorHandler;

    /**
     * ExploreHandler
     */
    public final ExploreHandler exploreHandler;

    /**
     * PreventScrollHandler
     */
    public final PreventScrollHandler preventScrollHandler;

    /**
     * GoogleMapHandler
     */
    public final GoogleMapHandler googleMapHandler;

    /**
     * CheckLoginHandler
     */
    public final CheckLoginJsbHandler checkLoginHandler;

    /**
     * FollowMediaHandler
     */
    public final FollowMediaHandler followMediaHandler;

    /**
     * CommentActionPushHandler
     */
    public final CommentActionPushHandler commentActionPushHandler;

    /**
     * GetCaFullLinkHandler
     */
    public final GetCaFullLinkHandler getCaFullLinkHandler;

    /**
     * NotificationStatusHandler
     */
    public final NotificationStatusHandler notificationStatusHandler;

    /**
     * OpenNotificationHandler
     */
    public final OpenNotificationHandler openNotificationHandler;

    /**
     *  AppsFlyerUidHandler
     */
    public final AppsFlyerUidHandler appsFlyerUidHandler;

    /**
     * ConsoleHandler
     */
    public final ConsoleHandler consoleHandler;

    /**
     * TrackEventHandler
     */
    public final TrackEventHandler trackEventHandler;

    /**
     * GooglePlayHandler
     */
    public final GooglePlayHandler googlePlayHandler;

    /**
     * DownloadHandler
     */
    public final JsbDownloadHandler downloadHandler;

    /**
     * AppInfoHandler
     */
    public final AppInfoHandler appInfoHandler;

    /**
     * 网页容器
     */
    public WeakReference<WebView> webViewRef;

    /**
     * 上下文环境
     */
    public WeakReference<Context> contextRef;

    /**
     * 请求队列
     */
    public final ArrayList<PendingResumeCallback> pendingResumeCallbacks;

    // Each bridge gets its own fresh instance of every handler, so handler state is never shared
    // between bridges.
    public WebJsBridge(WebView webView, Context context) {
        super();
        this.webviewHandler = new WebviewHandler();
        this.requestHandler = new JsbQueryHandler();
        this.userProfileHandler = new UserProfileHandler();
        this.detailHandler = new DetailHandler();
        this.backHandler = new BackHandler();
        this.shareHandler = new ShareJsbHandler();
        this.shareArticleHandler = new ShareArticleHandler();
        this.tipHandler = new ToastJsbTipHandler();
        this.navigatorHandler = new OpenUrlNavigatorHandler();
        this.exploreHandler = new ExploreHandler();
        this.preventScrollHandler = new PreventScrollHandler();
        this.googleMapHandler = new GoogleMapHandler();
        this.checkLoginHandler = new CheckLoginJsbHandler();
        this.followMediaHandler = new FollowMediaHandler();
        this.commentActionPushHandler = new CommentActionPushHandler();
        this.getCaFullLinkHandler = new GetCaFullLinkHandler();
        this.notificationStatusHandler = new NotificationStatusHandler();
        this.openNotificationHandler = new OpenNotificationHandler();
        this.appsFlyerUidHandler = new AppsFlyerUidHandler();
        this.consoleHandler = new ConsoleHandler();
        this.trackEventHandler = new TrackEventHandler();
        this.googlePlayHandler = new GooglePlayHandler();
        this.downloadHandler = new JsbDownloadHandler();
        this.appInfoHandler = new AppInfoHandler();

        // Weak references keep the bridge from holding the WebView or Context alive after its
        // screen is gone. Both getters can therefore return null.
        this.webViewRef = new WeakReference<>(webView);
        this.contextRef = new WeakReference<>(context);
        // Starts empty. Handlers reach the list through getPendingCallbacks.
        this.pendingResumeCallbacks = new ArrayList<>();
    }

    @Override
    public WebView getWebView() {
       // Null once the WebView has been garbage-collected, so every caller must check.
       return this.webViewRef.get();
    }

    @Override
    public void dispatchEvent(final String eventName, final JSONObject jsonObject) {
        final JsEventSender eventSender = JsEventSender.INSTANCE;

        final WebView webView = getWebView();
        // The event is dropped silently when the WebView is gone or the name is null. A null
        // jsonObject is passed through unchanged.
        if (webView != null & eventName != null) {
            eventSender.send(webView, eventName, jsonObject);
        }
    }

    public Context getContext() {
        // May return null after the Context has been collected.
        return this.contextRef.get();
    }

    public final ArrayList<PendingResumeCallback> getPendingCallbacks() {
        // Returns the live list rather than a copy, so changes made by handlers are seen by the
        // bridge.
        return this.pendingResumeCallbacks;
    }

    @Override
    public boolean handleUri(final Uri uri) {
        // Registered bridges get the first chance to handle the uri.
        for (IJsBridge bridge : getBridges()) {
            // The first registered bridge that returns true wins, so a registered bridge can take
            // over any host listed below.
            if (bridge.handleUri(uri)) {
                return true;
            }
        }

        String host = uri.getHost();
        // A URI without a host cannot be routed and is reported as unhandled.
        if (host == null) {
            return false;
        }

        switch (host) {
            case "request":
                // The "request" host routes to the request (query) handler.
                handleRequest(this, uri);
                break;

            case "user_profile":
                // The host uses an underscore ("user_profile"), unlike the camel-case hosts
                // further down.
                handleUserProfile(this, uri);
                break;

            case "detail":
                handleDetail(this, uri);
                break;

            case "back":
                handleBack(this, uri);
                break;

            case "share":
                handleShare(this, uri);
                break;

            case "tip":
                handleTip(this, uri);
                break;

            case "shareArticle":
                handleShareArticle(this, uri);
                break;

            case "navigator":
                handleNavigator(this, uri);
                break;

            case "explore":
                handleExplore(this, uri);
                break;

            case "webview":
                handleWebview(this, uri);
                break;

            case "preventScroll":
                handlePreventScroll(this, uri);
                break;

            case "googlemap":
                handleGoogleMap(this, uri);
                break;

            case "check_login":
                // Like "user_profile", this host is written with an underscore ("check_login").
                handleCheckLogin(this, uri);
                break;

            case "follow_media":
                handleFollowMedia(this, uri);
                break;

            case "commentActionPush":
                handleCommentActionPush(this, uri);
                break;

            case "getCAFullLink":
                handleGetCAFullLink(this, uri);
                break;

            case "getNotificationStatus":
                handleGetNotificationStatus(this, uri);
                break;

            case "openNotification":
                handleOpenNotification(this, uri);
                break;

            case "getAppsFlyerUID":
                handleGetAppsFlyerUID(this, uri);
                break;

            case "console":
                handleConsole(this, uri);
                break;

            case "track_event":
            // Both the singular and the plural host reach the same track-event handler.
            case "track_events":
                handleTrackEvent(this, uri);
                break;

            case "gp":
                // The short host "gp" selects the Google Play handler.
                handleGooglePlay(this, uri);
                break;

            case "download":
                handleDownload(this, uri);
                break;
            case "appInfo":
                handleGetAppInfo(this, uri);
                break;
            default:
                // Unknown hosts return false so that the caller can handle the URI some other way.
                return false;
        }
        // Any recognized host counts as handled, whatever the handler did with the URI.
        return true;
    }

    /**
     * back.
     *
     * @param uri uri
     */
    @Override
    public void handleBack(WebJsBridge bridge, Uri uri) {
        // Reached for the "back" host. It forwards the given bridge rather than this, so a caller
        // may route on behalf of another bridge instance.
        this.backHandler.handleBack(bridge, uri);
    }

    /**
     * CheckLogin.
     *
     * @param uri uri
     */
    @Override
    public void handleCheckLogin(WebJsBridge bridge, Uri uri) {
        // Reached for the "check_login" host and delegated to the CheckLoginJsbHandler instance.
        this.checkLoginHandler.handleCheckLogin(bridge, uri);
    }

    /**
     * CommentActionPushHandler.
     *
     * @param uri uri
     */
    @Override
    public void handleCommentActionPush(WebJsBridge bridge, Uri uri) {
        // Reached for the "commentActionPush" host.
        this.commentActionPushHandler.handleCommentActionPush(bridge, uri);
    }

    /**
     * console.
     *
     * @param uri uri
     */
    @Override
    public void handleConsole(WebJsBridge bridge, Uri uri) {
        // Reached for the "console" host.
        this.consoleHandler.handleConsole(bridge, uri);
    }

    /**
     * Detail.
     *
     * @param uri uri
     */
    @Override
    public void handleDetail(WebJsBridge bridge, Uri uri) {
        // Reached for the "detail" host.
        this.detailHandler.handleDetail(bridge, uri);
    }

    /**
     * download.
     *
     * @param uri uri
     */
    @Override
    public void handleDownload(WebJsBridge bridge, Uri uri) {
        // Reached for the "download" host and delegated to the JsbDownloadHandler instance.
        this.downloadHandler.handleDownload(bridge, uri);
    }

    /**
     * explore.
     *
     * @param uri uri
     */
    @Override
    public void handleExplore(WebJsBridge bridge, Uri uri) {
        // Reached for the "explore" host.
        this.exploreHandler.handleExplore(bridge, uri);
    }

    /**
     * followMedia.
     *
     * @param uri uri
     */
    @Override
    public void handleFollowMedia(WebJsBridge bridge, Uri uri) {
        // Reached for the "follow_media" host.
        this.followMediaHandler.handleFollowMedia(bridge, uri);
    }

    /**
     * getAppInfo.
     *
     * @param uri uri
     */
    @Override
    public void handleGetAppInfo(WebJsBridge bridge, Uri uri) {
        // Reached for the "appInfo" host; the method name differs from the host string.
        this.appInfoHandler.handleGetAppInfo(bridge, uri);
    }

    /**
     * AppsFlyerUID.
     *
     * @param uri uri
     */
    @Override
    public void handleGetAppsFlyerUID(WebJsBridge bridge, Uri uri) {
        // Reached for the "getAppsFlyerUID" host.
        this.appsFlyerUidHandler.handleGetAppsFlyerUID(bridge, uri);
    }

    /**
     * GetCAFullLink.
     *
     * @param uri uri
     */
    @Override
    public void handleGetCAFullLink(WebJsBridge bridge, Uri uri) {
        // Reached for the "getCAFullLink" host; the field spells it getCaFullLinkHandler.
        this.getCaFullLinkHandler.handleGetCAFullLink(bridge, uri);
    }

    /**
     * GetNotificationStatus.
     *
     * @param uri uri
     */
    @Override
    public void handleGetNotificationStatus(WebJsBridge bridge, Uri uri) {
        // Reached for the "getNotificationStatus" host and delegated to NotificationStatusHandler.
        this.notificationStatusHandler.handleGetNotificationStatus(bridge, uri);
    }

    /**
     * googlemap.
     *
     * @param uri uri
     */
    @Override
    public void handleGoogleMap(WebJsBridge bridge, Uri uri) {
        // Reached for the lower-case "googlemap" host.
        this.googleMapHandler.handleGoogleMap(bridge, uri);
    }

    /**
     * GooglePlay.
     *
     * @param uri uri
     */
    @Override
    public void handleGooglePlay(WebJsBridge bridge, Uri uri) {
        // Reached only through the short "gp" host, not a host named after the method.
        this.googlePlayHandler.handleGooglePlay(bridge, uri);
    }

    /**
     * navigator.
     *
     * @param uri uri
     */
    @Override
    public void handleNavigator(WebJsBridge bridge, Uri uri) {
        // Reached for the "navigator" host and delegated to OpenUrlNavigatorHandler.
        this.navigatorHandler.handleNavigator(bridge, uri);
    }

    /**
     * OpenNotification.
     *
     * @param uri uri
     */
    @Override
    public void handleOpenNotification(WebJsBridge bridge, Uri uri) {
        // Reached for the "openNotification" host.
        this.openNotificationHandler.handleOpenNotification(bridge, uri);
    }

    /**
     * preventScroll.
     *
     * @param uri uri
     */
    @Override
    public void handlePreventScroll(WebJsBridge bridge, Uri uri) {
        // Reached for the "preventScroll" host.
        this.preventScrollHandler.handlePreventScroll(bridge, uri);
    }

    /**
     * query.
     *
     * @param uri uri
     */
    @Override
    public void handleRequest(WebJsBridge bridge, Uri uri) {
        // Reached for the "request" host and delegated to the JsbQueryHandler instance.
        this.requestHandler.handleRequest(bridge, uri);
    }

    /**
     * Share.
     *
     * @param uri uri
     */
    @Override
    public void handleShare(WebJsBridge bridge, Uri uri) {
        // Reached for the "share" host. The separate "shareArticle" host goes to
        // handleShareArticle instead.
        this.shareHandler.handleShare(bridge, uri);
    }

    /**
     * ShareArticle.
     *
     * @param uri uri
     */
    @Override
    public void handleShareArticle(WebJsBridge bridge, Uri uri) {
        // Reached for the "shareArticle" host, which is separate from plain "share".
        this.shareArticleHandler.handleShareArticle(bridge, uri);
    }

    /**
     * Tip.
     *
     * @param uri uri
     */
    @Override
    public void handleTip(WebJsBridge bridge, Uri uri) {
        // Reached for the "tip" host and delegated to ToastJsbTipHandler.
        this.tipHandler.handleTip(bridge, uri);
    }

    /**
     * track_event.
     *
     * @param uri uri
     */
    @Override
    public void handleTrackEvent(WebJsBridge bridge, Uri uri) {
        // Reached for both "track_event" and "track_events", so one handler serves single and
        // batched hosts.
        this.trackEventHandler.handleTrackEvent(bridge, uri);
    }

    /**
     * Profile.
     *
     * @param uri uri
     */
    @Override
    public void handleUserProfile(WebJsBridge bridge, Uri uri) {
        // Reached for the "user_profile" host.
        this.userProfileHandler.handleUserProfile(bridge, uri);
    }

    /**
     * webview.
     *
     * @param uri uri
     */
    @Override
    public void handleWebview(WebJsBridge bridge, Uri uri) {
        // Reached for the "webview" host.
        webviewHandler.handleWebview(bridge, uri);
    }
}
