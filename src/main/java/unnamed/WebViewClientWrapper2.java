/*
 * Wraps an InnerWebView so that each WebViewClient and WebChromeClient callback first runs the
 * inner client logic (super), then feeds a per-view WebViewMonitor and, when page monitoring is
 * switched on both globally and for this instance, the shared WebViewMonitorManager. Most
 * callbacks are then forwarded to the clients of the enclosing com.bytedance.bytewebview.WebView,
 * with that outer view passed in place of the inner one. Resource requests that no client answers
 * fall back to an offline-package interceptor and then to preloaded data. attachWebView must run
 * before any callback fires, because it installs both clients and sets the webView field that
 * parent lookup and cache loading dereference.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bytedance.bytewebview.InnerWebView;
import com.bytedance.bytewebview.WebChromeClient;
import com.bytedance.bytewebview.monitor.BwMonitorConfig;
import com.bytedance.news.preload.cache.PreloadMonitor;
import com.bytedance.news.preload.cache.TTPreload;
import com.bytedance.news.preload.cache.api.ISourceData;

/**
 * Serves as the attach-state listener of the wrapped view, so window attach and detach become page
 * start and page exit events on the monitor.
 */
public class WebViewClientWrapper2 implements View.OnAttachStateChangeListener {
    /**
     * Null until attachWebView creates it, so every use is null-checked and monitoring is silently
     * skipped before attachment.
     */
    @Nullable
    public WebViewMonitor monitor;
    /**
     * Per-instance switch that is ANDed with ByteWebViewManager.isMonitorEnabled(); it gates only
     * the WebViewMonitorManager calls, never the per-view monitor.
     */
    public boolean monitorEnabled;
    /**
     * Set last in attachWebView; findParentWebView and loadCachedResponse dereference it without a
     * null check, so calling them earlier throws NullPointerException.
     */
    public InnerWebView webView;

    /**
     * Installed on the inner view through superSetWebViewClient, so it stays the real client while
     * setWebViewClient only swaps its delegate.
     */
    public final ByteWebViewClient webViewClient = new ByteWebViewClient() {
        @Override
        public void doUpdateVisitedHistory(android.webkit.WebView webView, String url, boolean isReload) {
            // Void callbacks in this client follow one order: super first, then monitor hooks if
            // any, then the outer client with the outer view substituted for the inner one.
            super.doUpdateVisitedHistory(webView, url, isReload);
            // The outer client is looked up again on every callback, so reparenting the inner view
            // takes effect at once; if the direct parent is not a bytewebview WebView nothing is
            // forwarded.
            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.doUpdateVisitedHistory(findParentWebView(), url, isReload);
            }

        }

        @Override
        public void onFormResubmission(android.webkit.WebView webView, Message dontResend, Message resend) {
            super.onFormResubmission(webView, dontResend, resend);
            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onFormResubmission(findParentWebView(), dontResend, resend);
            }

        }

        @Override
        public void onLoadResource(android.webkit.WebView webView, String url) {
            super.onLoadResource(webView, url);
            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onLoadResource(findParentWebView(), url);
            }

        }

        @Override
        @RequiresApi(23)
        public void onPageCommitVisible(android.webkit.WebView webView, String url) {
            super.onPageCommitVisible(webView, url);
            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onPageCommitVisible(findParentWebView(), url);
            }

        }

        @Override
        public void onPageFinished(android.webkit.WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (monitor != null) {
                // A finished page is reported to the per-view monitor as onPageCommitted before
                // the outer client hears about it.
                monitor.onPageCommitted(webView, url);
            }

            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onPageFinished(findParentWebView(), url);
            }

        }

        @Override
        public void onPageStarted(android.webkit.WebView webView, String url, Bitmap favicon) {
            // Unlike the other callbacks, monitor hooks run before any client code, so the start
            // time is recorded before the page-start handling of either client.
            if (monitor != null) {
                monitor.onPageStarted(webView, url);
            }

            // Both the global flag and this instance's monitorEnabled must be true; with either
            // false only the per-view monitor sees the event.
            if (ByteWebViewManager.getInstance().isMonitorEnabled() && monitorEnabled) {
                WebViewMonitorManager.getInstance().onPageStarted(webView, url, favicon);
            }

            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onPageStarted(findParentWebView(), url, favicon);
            } else {
                // super runs only when there is no outer client, so an outer client takes over
                // page-start handling entirely instead of adding to it.
                super.onPageStarted(webView, url, favicon);
            }

        }

        @Override
        @RequiresApi(21)
        public void onReceivedClientCertRequest(android.webkit.WebView webView, ClientCertRequest request) {
            super.onReceivedClientCertRequest(webView, request);
            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onReceivedClientCertRequest(findParentWebView(), request);
            }

        }

        @Override
        public void onReceivedError(android.webkit.WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // The legacy error form gives the monitor the code and failing URL but not the
            // description.
            if (monitor != null) {
                monitor.onWebViewError(webView, errorCode, failingUrl);
            }

            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onReceivedError(findParentWebView(), errorCode, description, failingUrl);
            }

        }

        @Override
        public void onReceivedHttpAuthRequest(android.webkit.WebView webView, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(webView, handler, host, realm);
            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onReceivedHttpAuthRequest(findParentWebView(), handler, host, realm);
            }

        }

        @Override
        @RequiresApi(23)
        public void onReceivedHttpError(android.webkit.WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, request, errorResponse);
            if (monitor != null) {
                monitor.onHttpError(webView, request, errorResponse);
            }

            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onReceivedHttpError(findParentWebView(), request, errorResponse);
            }


        }

        @Override
        public void onReceivedLoginRequest(android.webkit.WebView webView, String realm, String account, String args) {
            super.onReceivedLoginRequest(webView, realm, account, args);
            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onReceivedLoginRequest(findParentWebView(), realm, account, args);
            }

        }

        @Override
        public void onReceivedSslError(android.webkit.WebView webView, SslErrorHandler handler, SslError error) {
            // super runs first and the same SslErrorHandler is then passed to the outer client, so
            // both may act on one handler.
            super.onReceivedSslError(webView, handler, error);
            if (ByteWebViewManager.getInstance().isEnabledLegacy()) {
                BwLog.debug("bw_ByteWebClientWrapper", "byte_webview_onReceivedSslError   ");
            }

            if (monitor != null) {
                monitor.onSslError(webView, error);
            }

            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onReceivedSslError(findParentWebView(), handler, error);
            }

        }

        @Override
        @RequiresApi(26)
        public boolean onRenderProcessGone(android.webkit.WebView webView, RenderProcessGoneDetail detail) {
            // The outer client is consulted only when super reports the crash as unhandled.
            boolean result = super.onRenderProcessGone(webView, detail);
            if (!result) {
                WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
                if (webViewClientWrapper != null) {
                    result = webViewClientWrapper.onRenderProcessGone(findParentWebView(), detail);
                }

            }
            return result;
        }

        @Override
        @RequiresApi(27)
        public void onSafeBrowsingHit(android.webkit.WebView webView, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
            super.onSafeBrowsingHit(webView, request, threatType, callback);
            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onSafeBrowsingHit(findParentWebView(), request, threatType, callback);
            }

        }

        @Override
        public void onScaleChanged(android.webkit.WebView webView, float oldScale, float newScale) {
            super.onScaleChanged(webView, oldScale, newScale);
            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onScaleChanged(findParentWebView(), oldScale, newScale);
            }

        }

        @Override
        public void onTooManyRedirects(android.webkit.WebView webView, Message cancelMsg, Message continueMsg) {
            super.onTooManyRedirects(webView, cancelMsg, continueMsg);
            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onTooManyRedirects(findParentWebView(), cancelMsg, continueMsg);
            }

        }

        @Override
        public void onUnhandledKeyEvent(android.webkit.WebView webView, KeyEvent event) {
            super.onUnhandledKeyEvent(webView, event);
            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onUnhandledKeyEvent(findParentWebView(), event);
            }

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView, String url) {
            if (ByteWebViewManager.getInstance().isEnabledLegacy()) {
                BwLog.debug("bw_ByteWebClientWrapper", "byte_webview_shouldInterceptRequest   url = " + url);
            }

            if (monitor != null) {
                // onJsBridgeCall is reported for every request before any client is asked, whether
                // or not it is later intercepted.
                monitor.onJsBridgeCall(url);
            }

            WebResourceResponse result = super.shouldInterceptRequest(webView, url);
            // The outer client is asked only when super returns null.
            if (result == null) {
                WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
                if (webViewClientWrapper != null) {
                    result = webViewClientWrapper.shouldInterceptRequest(findParentWebView(), url);
                }
            }

            // onJsEvent fires only when a client produced a response; e.g. super null and outer
            // null skips it and goes to the offline and preload lookups, whose own hit is reported
            // through onResLoadStart instead.
            if (result != null) {
                if (monitor != null) {
                    monitor.onJsEvent(url);
                }

                return result;
            } else {
                return loadCachedResponse(url);
            }
        }

        @Override
        public boolean shouldOverrideKeyEvent(android.webkit.WebView webView, KeyEvent event) {
            // Boolean callbacks chain by short-circuit: the outer client is asked only when super
            // returns false, and its answer replaces the result.
            boolean result = super.shouldOverrideKeyEvent(webView, event);
            if (!result) {
                WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
                if (webViewClientWrapper != null) {
                    result = webViewClientWrapper.shouldOverrideKeyEvent(findParentWebView(), event);
                }

            }

            return result;
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String url) {
            // For example, if super returns true the outer client is never called and loading is
            // overridden; if super returns false and there is no outer view, false is returned and
            // the WebView loads the URL itself.
            boolean result = super.shouldOverrideUrlLoading(webView, url);
            if (!result) {
                WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
                if (webViewClientWrapper != null) {
                    result = webViewClientWrapper.shouldOverrideUrlLoading(findParentWebView(), url);
                }

            }

            return result;
        }

        @Override
        @RequiresApi(24)
        public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, WebResourceRequest request) {
            // The request-based overload follows the same short-circuit chain as the string form.
            boolean result = super.shouldOverrideUrlLoading(webView, request);
            if (!result) {
                WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
                if (webViewClientWrapper != null) {
                    result = webViewClientWrapper.shouldOverrideUrlLoading(findParentWebView(), request);
                }

            }

            return result;
        }

        @Override
        @RequiresApi(23)
        public void onReceivedError(android.webkit.WebView webView, WebResourceRequest request, WebResourceError error) {
            // The request-based error form is reported to the monitor as onReceivedError with the
            // full request and error objects.
            super.onReceivedError(webView, request, error);
            if (monitor != null) {
                monitor.onReceivedError(webView, request, error);
            }

            WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
            if (webViewClientWrapper != null) {
                webViewClientWrapper.onReceivedError(findParentWebView(), request, error);
            }

        }

        @Override
        @RequiresApi(21)
        public WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView, WebResourceRequest request) {
            // A null request or a request without a URL gives a null url, which is still passed to
            // the monitor, the log and loadCachedResponse.
            String url = request != null && null != request.getUrl() ? request.getUrl().toString() : null;
            if (ByteWebViewManager.getInstance().isEnabledLegacy()) {
                BwLog.debug("bw_ByteWebClientWrapper", "byte_webview_shouldInterceptRequest url = " + url);
            }

            if (monitor != null) {
                monitor.onJsBridgeCall(url);
            }

            WebResourceResponse result = super.shouldInterceptRequest(webView, request);
            if (result == null) {
                WebViewClientWrapper webViewClientWrapper = findParentWebViewClient();
                if (webViewClientWrapper != null) {
                    result = webViewClientWrapper.shouldInterceptRequest(findParentWebView(), request);
                }
            }

            if (result != null) {
                if (monitor != null) {
                    monitor.onJsEvent(url);
                }

                return result;
            } else {
                // With nothing intercepted, the string URL derived above, not the request, goes to
                // the offline and preload lookups.
                return loadCachedResponse(url);
            }
        }
    };
    /**
     * Installed through superSetWebChromeClient; the user-supplied chrome client becomes its
     * delegate through setWebChromeClient.
     */
    public final DelegatingWebChromeClient webChromeClient = new DelegatingWebChromeClient() {
        @Override
        public View getVideoLoadingProgressView() {
            // Returns only super's view; the outer chrome client is not consulted for this
            // callback.
            return super.getVideoLoadingProgressView();
        }

        @Override
        public void onCloseWindow(android.webkit.WebView window) {
            // Void chrome callbacks run super first and then pass the outer view, where a view is
            // involved, to the outer chrome client.
            super.onCloseWindow(window);
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onCloseWindow(findParentWebView());
            }

        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // The console message counts as handled if either super or, when super declines, the
            // outer chrome client returns true.
            boolean result = super.onConsoleMessage(consoleMessage);
            if (!result) {
                WebChromeClient webChromeClient = findParentWebChromeClient();
                if (webChromeClient != null) {
                    result = webChromeClient.onConsoleMessage(consoleMessage);
                }

            }

            return result;
        }

        @Override
        public boolean onCreateWindow(android.webkit.WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Only when super declines window creation does the outer client get the same
            // resultMsg, so at most one side ever uses it.
            boolean result = super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            if (!result) {
                WebChromeClient webChromeClient = findParentWebChromeClient();
                if (webChromeClient != null) {
                    result = webChromeClient.onCreateWindow(findParentWebView(), isDialog, isUserGesture, resultMsg);
                }

            }

            return result;
        }

        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Quota events carry no view, so the arguments are passed on unchanged.
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            }

        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onGeolocationPermissionsHidePrompt();
            }

        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
            }

        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onHideCustomView();
            }

        }

        @Override
        public boolean onJsAlert(android.webkit.WebView view, String url, String message, JsResult result) {
            // JS dialogs use the same short-circuit chain; the JsResult is passed through so
            // whichever side handles it must confirm or cancel it.
            boolean resultBool = super.onJsAlert(view, url, message, result);
            if (!resultBool) {
                WebChromeClient webChromeClient = findParentWebChromeClient();
                if (webChromeClient != null) {
                    resultBool = webChromeClient.onJsAlert(findParentWebView(), url, message, result);
                }

            }

            return resultBool;
        }

        @Override
        public boolean onJsBeforeUnload(android.webkit.WebView view, String url, String message, JsResult result) {
            boolean resultBool = super.onJsBeforeUnload(view, url, message, result);
            if (!resultBool) {
                WebChromeClient webChromeClient = findParentWebChromeClient();
                if (webChromeClient != null) {
                    resultBool = webChromeClient.onJsBeforeUnload(findParentWebView(), url, message, result);
                }

            }

            return resultBool;
        }

        @Override
        public boolean onJsConfirm(android.webkit.WebView view, String url, String message, JsResult result) {
            boolean resultBool = super.onJsConfirm(view, url, message, result);
            if (!resultBool) {
                WebChromeClient webChromeClient = findParentWebChromeClient();
                if (webChromeClient != null) {
                    resultBool = webChromeClient.onJsConfirm(findParentWebView(), url, message, result);
                }

            }

            return resultBool;
        }

        @Override
        public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            boolean resultBool = super.onJsPrompt(view, url, message, defaultValue, result);
            if (!resultBool) {
                WebChromeClient webChromeClient = findParentWebChromeClient();
                if (webChromeClient != null) {
                    resultBool = webChromeClient.onJsPrompt(findParentWebView(), url, message, defaultValue, result);
                }

            }

            return resultBool;
        }

        @Override
        public boolean onJsTimeout() {
            // This chain is the reverse of the others: the outer client is asked only when super
            // returns true, and its answer replaces that true.
            boolean result = super.onJsTimeout();
            if (result) {
                WebChromeClient webChromeClient = findParentWebChromeClient();
                if (webChromeClient != null) {
                    result = webChromeClient.onJsTimeout();
                }

            }

            return result;
        }

        @Override
        @RequiresApi(21)
        public void onPermissionRequest(PermissionRequest request) {
            // The same PermissionRequest goes to both super and the outer client.
            super.onPermissionRequest(request);
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onPermissionRequest(request);
            }

        }

        @Override
        @RequiresApi(21)
        public void onPermissionRequestCanceled(PermissionRequest request) {
            super.onPermissionRequestCanceled(request);
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onPermissionRequestCanceled(request);
            }

        }

        @Override
        public void onProgressChanged(android.webkit.WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // Progress always reaches the per-view monitor, and reaches WebViewMonitorManager only
            // under the two-flag gate.
            if (monitor != null) {
                monitor.setProgress(newProgress);
            }

            if (ByteWebViewManager.getInstance().isMonitorEnabled() && monitorEnabled) {
                WebViewMonitorManager.getInstance().onProgressChanged(webView, newProgress);
            }

            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onProgressChanged(findParentWebView(), newProgress);
            }

        }

        @Override
        public void onReachedMaxAppCacheSize(long requiredStorage, long quota, @Nullable WebStorage.QuotaUpdater quotaUpdater) {
            // The quotaUpdater is nullable here and is passed on as received.
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            }

        }

        @Override
        public void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onReceivedIcon(findParentWebView(), icon);
            }

        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (monitor != null) {
                // Receiving a title triggers recordLoadStart on the monitor before the outer
                // client sees the title.
                monitor.recordLoadStart();
            }

            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onReceivedTitle(findParentWebView(), title);
            }

        }

        @Override
        public void onReceivedTouchIconUrl(android.webkit.WebView view, String url, boolean precomposed) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onReceivedTouchIconUrl(findParentWebView(), url, precomposed);
            }

        }

        @Override
        public void onRequestFocus(android.webkit.WebView view) {
            super.onRequestFocus(view);
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onRequestFocus(findParentWebView());
            }

        }

        @Override
        public void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                // The platform callback is wrapped in the bytewebview CustomViewCallback type the
                // outer client expects; hiding through the wrapper calls the original callback.
                webChromeClient.onShowCustomView(view, new WebChromeClient.CustomViewCallback() {
                    @Override
                    public void onCustomViewHidden() {
                        callback.onCustomViewHidden();
                    }
                });
            }

        }

        @Override
        @RequiresApi(21)
        public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            boolean result = super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            if (!result) {
                WebChromeClient webChromeClient = findParentWebChromeClient();
                if (webChromeClient != null) {
                    // When super declines, the outer client gets the original filePathCallback but
                    // a new FileChooserParams with an empty body instead of the received
                    // fileChooserParams.
                    result = webChromeClient.onShowFileChooser(findParentWebView(), filePathCallback, new WebChromeClient.FileChooserParams() {
                    });
                }

            }

            return result;
        }


        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
            // The three-argument console form goes to the outer client's onConsoleMessageLegacy
            // method.
            super.onConsoleMessage(message, lineNumber, sourceID);
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                webChromeClient.onConsoleMessageLegacy(message, lineNumber, sourceID);
            }
        }


        @Override
        public void onShowCustomView(View view, int requestedOrientation, android.webkit.WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, requestedOrientation, callback);
            WebChromeClient webChromeClient = findParentWebChromeClient();
            if (webChromeClient != null) {
                // The orientation form goes to onShowCustomViewLegacy, again with the platform
                // callback wrapped.
                webChromeClient.onShowCustomViewLegacy(view, requestedOrientation, new WebChromeClient.CustomViewCallback() {
                    @Override
                    public void onCustomViewHidden() {
                        callback.onCustomViewHidden();
                    }
                });
            }

        }
    };

    /**
     * Order matters: both clients are installed before monitor and webView are set, so any
     * callback fired in between finds monitor null and skips monitoring, and the view field is
     * ready only at the end.
     */
    public void attachWebView(InnerWebView webView) {
        webView.superSetWebViewClient(webViewClient);
        webView.superSetWebChromeClient(webChromeClient);
        webView.addOnAttachStateChangeListener(this);
        this.monitor = new WebViewMonitor(webView);
        this.webView = webView;
    }

    /**
     * Returns an offline-package response if one exists, otherwise a preloaded one, otherwise
     * null; a false canLoadCache returns null without consulting either source.
     */
    public final WebResourceResponse loadCachedResponse(String url) {
        if (!webView.canLoadCache(url)) {
            return null;
        }

        // 从离线包拦截资源
        WebResourceResponse localRes = OfflineResourceInterceptor.getInstance().interceptRequest(url);
        // An offline hit is reported as onResLoadStart and returned at once, so preloaded data is
        // never consulted for that URL.
        if (localRes != null) {
            if (monitor != null) {
                monitor.onResLoadStart(url);
            }
            return localRes;
        }

        // 从预加载数据拦截资源
        if (TTPreload.a() != null) {
            // Preloaded data is looked up only when TTPreload.a() is non-null; a hit is reported
            // to the monitor and to PreloadMonitor.a before it is turned into a response.
            ISourceData sourceData = ByteWebViewManager.getInstance().getPreloadData(url);
            if (sourceData != null) {
                if (monitor != null) {
                    monitor.onResLoadStart(url);
                }
                PreloadMonitor.a(url);
                return ByteWebViewManager.getInstance().getPreloadResponse(sourceData);
            }
        }
        // Null lets the WebView load the resource from the network.
        return null;
    }

    /**
     * Only the direct parent is checked; an inner view nested under any other container yields
     * null and disables all forwarding.
     */
    @Nullable
    public final com.bytedance.bytewebview.WebView findParentWebView() {
        ViewParent parent = webView.getParent();
        if (parent instanceof com.bytedance.bytewebview.WebView) {
            return (com.bytedance.bytewebview.WebView) parent;
        } else {
            return null;
        }
    }

    /**
     * Null when there is no outer view; every chrome callback above checks for this.
     */
    public final WebChromeClient findParentWebChromeClient() {
        com.bytedance.bytewebview.WebView parent = findParentWebView();
        return parent != null ? parent.getWebChromeClient() : null;
    }


    /**
     * Null when there is no outer view; the returned client is whatever the outer view reports.
     */
    public final WebViewClientWrapper findParentWebViewClient() {
        com.bytedance.bytewebview.WebView parent = findParentWebView();
        return parent != null ? parent.getWebViewClient() : null;
    }


    /**
     * Null before attachWebView; afterwards this is the monitor's current page info.
     */
    public WebViewStatInfo getMonitorInfo() {
        return monitor != null ? monitor.getPageInfo() : null;
    }

    @Nullable
    public WebViewMonitor getMonitor() {
        return monitor;
    }


    /**
     * A null url is ignored completely; otherwise the per-view monitor, the gated manager and the
     * legacy debug log each see it.
     */
    public void onUrlLoad(android.webkit.WebView webView, String url) {
        if (url != null) {
            if (monitor != null) {
                monitor.onLoadUrl(webView, url);
            }

            if (ByteWebViewManager.getInstance().isMonitorEnabled() && monitorEnabled) {
                WebViewMonitorManager.getInstance().onLoadUrl(webView, url);
            }
            if (ByteWebViewManager.getInstance().isEnabledLegacy()) {
                BwLog.debug("bw_ByteWebClientWrapper", "load url, page_original_url = " + url);
            }
        }
    }



    /**
     * Only the per-view monitor is told about focus changes; no client is called.
     */
    public void onWindowFocusChanged(android.webkit.WebView view, boolean hasWindowFocus) {
        if (monitor != null) {
            monitor.onPageFocusChanged(view, hasWindowFocus);
        }
    }

    /**
     * The cast to WebView relies on this listener having been added by attachWebView to the
     * InnerWebView.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        if (monitor != null) {
            monitor.markPageStarted((android.webkit.WebView) v);
        }
    }

    /**
     * Detaching from the window is treated as the page exit.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        if (monitor != null) {
            monitor.onPageExit((android.webkit.WebView) v);
        }

    }

    /**
     * Read on each gated callback, so a change applies to the next event.
     */
    public void setMonitorEnabled(boolean monitorEnabled) {
        this.monitorEnabled = monitorEnabled;
    }

    /**
     * No effect before attachWebView, because the monitor does not exist yet and the config is not
     * stored here.
     */
    public void setMonitorConfig(BwMonitorConfig config) {
        if (monitor != null) {
            monitor.setMonitorConfig(config);
        }
    }

    /**
     * Forwards to monitor.setEnabled and has no effect before attachWebView.
     */
    public void setCacheEnabled(boolean enabled) {
        if (monitor != null) {
            monitor.setEnabled(enabled);
        }
    }

    /**
     * Reinstalls the wrapper as the real chrome client when a view is attached, then routes the
     * given client through it as delegate; a null delegate is passed on as given.
     */
    public void setWebChromeClient(@Nullable android.webkit.WebChromeClient webChromeClient) {
        if (this.webView != null) {
            this.webView.superSetWebChromeClient(this.webChromeClient);
        }
        this.webChromeClient.setDelegate(webChromeClient);
    }


    /**
     * Keeps the wrapper installed on an attached view and makes the given client its delegate, so
     * monitoring and outer forwarding still run around it.
     */
    public void setWebViewClient(@Nullable WebViewClient webViewClient) {
        if (this.webView != null) {
            this.webView.superSetWebViewClient(this.webViewClient);
        }
        this.webViewClient.setDelegate(webViewClient);
    }
}
