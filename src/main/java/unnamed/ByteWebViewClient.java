/*
 * Forwards every WebViewClient callback it overrides to a swappable delegate. The WebView keeps
 * one installed client while the page's owner changes which client handles its events. Each method
 * reads delegate at call time. A non-null delegate gets the same overload with the same arguments,
 * and its return value is passed back unchanged. Setting the delegate back to null restores
 * WebViewClient's defaults for all later callbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * The WebViewClient that WebViewClientWrapper2 installs on its InnerWebView. Each callback goes to
 * the delegate, the client the page's owner set; without one, to WebViewClient's own handling.
 */
public class ByteWebViewClient extends WebViewClient {
    /**
     * Read fresh on every callback, so a new value applies from the next event on, and the client
     * installed on the WebView never has to change.
     */
    @Nullable
    public WebViewClient delegate;

    public void setDelegate(@Nullable WebViewClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public void doUpdateVisitedHistory(android.webkit.WebView webView, String url, boolean isReload) {
        if (delegate != null) {
            delegate.doUpdateVisitedHistory(webView, url, isReload);
        } else {
            super.doUpdateVisitedHistory(webView, url, isReload);
        }
    }

    /**
     * Without a delegate, WebViewClient's default declines the resubmission by sending dontResend.
     */
    @Override
    public void onFormResubmission(android.webkit.WebView webView, Message dontResend, Message resend) {
        if (delegate != null) {
            delegate.onFormResubmission(webView, dontResend, resend);
        } else {
            super.onFormResubmission(webView, dontResend, resend);
        }
    }

    @Override
    public void onLoadResource(android.webkit.WebView webView, String url) {
        if (delegate != null) {
            delegate.onLoadResource(webView, url);
        } else {
            super.onLoadResource(webView, url);
        }
    }

    @Override
    @RequiresApi(23)
    public void onPageCommitVisible(android.webkit.WebView webView, String url) {
        if (delegate != null) {
            delegate.onPageCommitVisible(webView, url);
        } else {
            super.onPageCommitVisible(webView, url);
        }
    }

    @Override
    public void onPageFinished(android.webkit.WebView webView, String url) {
        if (delegate != null) {
            delegate.onPageFinished(webView, url);
        } else {
            super.onPageFinished(webView, url);
        }
    }

    @Override
    public void onPageStarted(android.webkit.WebView webView, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(webView, url, favicon);
        } else {
            super.onPageStarted(webView, url, favicon);
        }
    }

    /**
     * Without a delegate, the base class cancels the request, so a page that asks for a client
     * certificate does not get one.
     */
    @Override
    @RequiresApi(21)
    public void onReceivedClientCertRequest(android.webkit.WebView webView, ClientCertRequest request) {
        if (delegate != null) {
            delegate.onReceivedClientCertRequest(webView, request);
        } else {
            super.onReceivedClientCertRequest(webView, request);
        }
    }

    @Override
    public void onReceivedError(android.webkit.WebView webView, int errorCode, String description, String failingUrl) {
        if (delegate != null) {
            delegate.onReceivedError(webView, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }

    /**
     * Without a delegate, the base class cancels the auth request.
     */
    @Override
    public void onReceivedHttpAuthRequest(android.webkit.WebView webView, HttpAuthHandler handler, String host, String realm) {
        if (delegate != null) {
            delegate.onReceivedHttpAuthRequest(webView, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(webView, handler, host, realm);
        }
    }

    @Override
    @RequiresApi(23)
    public void onReceivedHttpError(android.webkit.WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (delegate != null) {
            delegate.onReceivedHttpError(webView, request, errorResponse);
        } else {
            super.onReceivedHttpError(webView, request, errorResponse);
        }
    }

    @Override
    public void onReceivedLoginRequest(android.webkit.WebView webView, String realm, String account, String args) {
        if (delegate != null) {
            delegate.onReceivedLoginRequest(webView, realm, account, args);
        } else {
            super.onReceivedLoginRequest(webView, realm, account, args);
        }
    }

    /**
     * Without a delegate, the base class cancels the load. A delegate can instead decide through
     * the handler whether to proceed.
     */
    @Override
    public void onReceivedSslError(android.webkit.WebView webView, SslErrorHandler handler, SslError error) {
        if (delegate != null) {
            delegate.onReceivedSslError(webView, handler, error);
        } else {
            super.onReceivedSslError(webView, handler, error);
        }
    }

    /**
     * The return value matters here. The base class returns false, which lets the system end the
     * app once the renderer is gone. A delegate that returns true keeps the app alive and must
     * stop using that WebView.
     */
    @Override
    @RequiresApi(26)
    public boolean onRenderProcessGone(android.webkit.WebView webView, RenderProcessGoneDetail detail) {
        return delegate != null ? delegate.onRenderProcessGone(webView, detail) : super.onRenderProcessGone(webView, detail);
    }

    /**
     * Without a delegate, the base class shows the standard warning page for the threat.
     */
    @Override
    @RequiresApi(27)
    public void onSafeBrowsingHit(android.webkit.WebView webView, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        if (delegate != null) {
            delegate.onSafeBrowsingHit(webView, request, threatType, callback);
        } else {
            super.onSafeBrowsingHit(webView, request, threatType, callback);
        }
    }

    @Override
    public void onScaleChanged(android.webkit.WebView webView, float oldScale, float newScale) {
        if (delegate != null) {
            delegate.onScaleChanged(webView, oldScale, newScale);
        } else {
            super.onScaleChanged(webView, oldScale, newScale);
        }
    }

    /**
     * Without a delegate, the base class sends cancelMsg and the load stops.
     */
    @Override
    public void onTooManyRedirects(android.webkit.WebView webView, Message cancelMsg, Message continueMsg) {
        if (delegate != null) {
            delegate.onTooManyRedirects(webView, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(webView, cancelMsg, continueMsg);
        }
    }

    @Override
    public void onUnhandledKeyEvent(android.webkit.WebView webView, KeyEvent event) {
        if (delegate != null) {
            delegate.onUnhandledKeyEvent(webView, event);
        } else {
            super.onUnhandledKeyEvent(webView, event);
        }
    }

    /**
     * A null return, as the base class gives, lets the WebView fetch the resource itself. The
     * WebView calls this off the main thread, so a delegate's override runs there too.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView, String url) {
        return delegate != null ? delegate.shouldInterceptRequest(webView, url) : super.shouldInterceptRequest(webView, url);
    }

    @Override
    public boolean shouldOverrideKeyEvent(android.webkit.WebView webView, KeyEvent event) {
        return delegate != null ? delegate.shouldOverrideKeyEvent(webView, event) : super.shouldOverrideKeyEvent(webView, event);
    }

    /**
     * false, the base default, lets the WebView load the URL itself; true means the delegate has
     * handled it.
     */
    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String url) {
        return delegate != null ? delegate.shouldOverrideUrlLoading(webView, url) : super.shouldOverrideUrlLoading(webView, url);
    }

    /**
     * Forwarded to the same overload, not to the String one. A delegate that overrides only the
     * String form is still reached, because WebViewClient's own request overload calls it.
     */
    @Override
    @RequiresApi(24)
    public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, WebResourceRequest request) {
        return delegate != null ? delegate.shouldOverrideUrlLoading(webView, request) : super.shouldOverrideUrlLoading(webView, request);
    }

    /**
     * Goes to the delegate's matching overload. A delegate that overrides only the older form
     * above still sees main-frame errors, since WebViewClient's newer overload passes those on to
     * it.
     */
    @Override
    @RequiresApi(23)
    public void onReceivedError(android.webkit.WebView webView, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(webView, request, error);
        } else {
            super.onReceivedError(webView, request, error);
        }
    }

    /**
     * With no delegate, the base class hands the URL of the request to the String overload above,
     * which then takes its own no-delegate path and returns null.
     */
    @Override
    @RequiresApi(21)
    public WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView, WebResourceRequest request) {
        return delegate != null ? delegate.shouldInterceptRequest(webView, request) : super.shouldInterceptRequest(webView, request);
    }
}
