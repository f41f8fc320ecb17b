package com.bytedance.bytewebview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebStorage;

import androidx.annotation.RequiresApi;

/**
 * Every callback here throws NullPointerException, because `throw null` throws one. A subclass
 * must override each callback that can be invoked and must not call super.
 */
public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
        throw null;
    }

    public void onReceivedTitle(WebView view, String title) {
        throw null;
    }

    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        throw null;
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        throw null;
    }

    @Deprecated
    public void onShowCustomViewLegacy(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        throw null;
    }

    public void onHideCustomView() {
        throw null;
    }

    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        throw null;
    }

    public void onRequestFocus(WebView view) {
        throw null;
    }

    public void onCloseWindow(WebView window) {
        throw null;
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        throw null;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        throw null;
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        throw null;
    }

    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        throw null;
    }

    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        throw null;
    }

    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        throw null;
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        throw null;
    }

    public void onGeolocationPermissionsHidePrompt() {
        throw null;
    }

    @RequiresApi(api = 21)
    public void onPermissionRequest(PermissionRequest request) {
        throw null;
    }

    public void onPermissionRequestCanceled(PermissionRequest request) {
        throw null;
    }

    @Deprecated
    public boolean onJsTimeout() {
        throw null;
    }

    @Deprecated
    public void onConsoleMessageLegacy(String message, int lineNumber, String sourceID) {
        throw null;
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        throw null;
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
        throw null;
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        throw null;
    }

    /**
     * Declared here rather than taken from android.webkit, so the framework's CustomViewCallback
     * is not accepted where this type is expected.
     */
    public interface CustomViewCallback {

        void onCustomViewHidden();
    }

    /**
     * Declared here and empty, unlike the framework's FileChooserParams, so it offers nothing to
     * read.
     */
    public abstract static class FileChooserParams {
    }
}
