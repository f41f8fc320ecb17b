/*
 * Bridges a feedback web page to native navigation: URL loads with the hosts reset_user,
 * prevent_back, feedback and show_feedback are intercepted and turned into logout, close, routing
 * or profile calls, and the back key is first offered to the page as a JavaScript event. The
 * fragment stored by onCreate is shared by every callback, so onCreate must run before onBack,
 * onShow, or any intercepted URL that needs it. The preventBack and hasNewFeedback flags carry
 * state between page requests and the back-key timer.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.bytedance.buzzvideo.account.api.AccountApi;
import com.bytedance.buzzvideo.profile.api.ProfileApi;
import com.bytedance.buzzvideo.router.api.RouterApi;
import com.bytedance.buzzvideo.web.impl.ui.plugin.IWebViewPlugin;
import com.bytedance.common.util.FragmentExtKt;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackPlugin implements IWebViewPlugin.Feedback {
    /**
     * Set by onCreate; each read that finds it null throws an uninitialized-property exception
     * rather than skipping the action.
     */
    public WebViewFragment webViewFragment;

    /**
     * Set by a prevent_back URL and cleared nowhere in this class, so once the page asks for it,
     * later back presses only send the event and never close the screen.
     */
    public boolean preventBack;

    /**
     * Loaded from the fragment arguments in onShow and consumed by the first show_feedback URL, so
     * the detail page opens at most once per show.
     */
    public boolean hasNewFeedback;

    /**
     * Posted by onBack; it reads preventBack only when it runs, so a prevent_back request that
     * arrives during the delay still stops the close.
     */
    final class CloseIfNotPreventedTask implements Runnable {
        CloseIfNotPreventedTask() {
        }

        public final void run() {
            if (!FeedbackPlugin.this.preventBack) {
                FragmentExtKt.finishActivity(FeedbackPlugin.this.webViewFragment);
            }
        }
    }

    @Override
    public Object initJsBridge(WebViewFragment webViewFragment) {
        // Only checks its argument; no JavaScript interface is registered here.
        Intrinsics.checkNotNullParameter(webViewFragment, "webViewFragment");
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(WebViewFragment webViewFragment) {
        Intrinsics.checkNotNullParameter(webViewFragment, "webViewFragment");
        this.webViewFragment = webViewFragment;
    }

    @Override
    public void onDestroy() {
        IWebViewPlugin.Feedback.DefaultImpls.onDestroy(this);
    }

    /**
     * Always consumes the back key (returns true). The page gets the event and 1500 ms to answer
     * with prevent_back before the activity is finished.
     */
    @Override
    public boolean onBack() {
        JSONObject data = new JSONObject();
        try {
            data.put("message", "feedback");
        } catch (JSONException e) {
            // A constant string key and value are put here, and any JSONException is rethrown
            // unchecked instead of being declared.
            throw rethrowUnchecked(e);
        }
        WebViewFragment webViewFragment = this.webViewFragment;
        if (webViewFragment != null) {
            WebView webView = webViewFragment.getWebView();
            String dataString = data.toString();
            Intrinsics.checkNotNullExpressionValue(dataString, "data.toString()");
            // Passes the event name and the JSON text {"message":"feedback"} to
            // buildJsEventScript, which wraps them in a dispatch script.
            webView.loadUrl(buildJsEventScript("BackWillTrigger", dataString));
            webView.postDelayed(new CloseIfNotPreventedTask(), 1500);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webViewFragment");
        throw null;
    }

    @Override
    public void onShow() {
        IWebViewPlugin.Feedback.DefaultImpls.onShow(this);
        WebViewFragment webViewFragment = this.webViewFragment;
        if (webViewFragment != null) {
            // A missing has_new_feedback argument counts as false.
            this.hasNewFeedback = webViewFragment.requireArguments().getBoolean("has_new_feedback", false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webViewFragment");
            throw null;
        }
    }

    /**
     * Receives the result of the logout dialog as a Boolean and closes the web screen only when it
     * is true. A null result would throw on unboxing.
     */
    private static final class LogoutCallback extends Lambda implements Function1 {
        final FeedbackPlugin plugin;

        @Override
        public Object invoke(Object value) {
            onResult((Boolean) value);
            return Unit.INSTANCE;
        }

        LogoutCallback(FeedbackPlugin feedbackPlugin) {
            super(1);
            this.plugin = feedbackPlugin;
        }

        public final void onResult(boolean confirmed) {
            if (confirmed) {
                FragmentExtKt.finishActivity(this.plugin.webViewFragment);
            }
        }
    }

    /**
     * Returns true when a known host was handled. A null URL returns false, and any other host, or
     * a known host whose condition fails, falls through to the interface default.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        String host = uri.getHost();
        if (host != null) {
            // Each case compares against a hash and then checks with equals, so a different host
            // with the same hash drops to the default.
            switch (host.hashCode()) {
                case -1676377925:
                    // For a logged-out user, reset_user is not handled here and goes to the
                    // default.
                    if (host.equals("reset_user") && AppHolder.Companion.getAccount().isLogin()) {
                        AccountApi accountApi = ClaymoreServiceLoader.loadService(AccountApi.class);
                        WebViewFragment webViewFragment = this.webViewFragment;
                        if (webViewFragment != null) {
                            accountApi.showLogoutDialog(webViewFragment.getActivity(), new LogoutCallback(this));
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("webViewFragment");
                        throw null;
                    }
                    break;
                case -432812306:
                    if (host.equals("prevent_back")) {
                        // The flag is set even when the query asks to close. With prevent=0 the
                        // activity finishes at once, and with any other value, or none, it stays
                        // open.
                        this.preventBack = true;
                        if (Intrinsics.areEqual(uri.getQueryParameter("prevent"), "0")) {
                            WebViewFragment webViewFragment = this.webViewFragment;
                            if (webViewFragment != null) {
                                FragmentExtKt.finishActivity(webViewFragment);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("webViewFragment");
                                throw null;
                            }
                        }
                        return true;
                    }
                    break;
                case -191501435:
                    if (host.equals("feedback")) {
                        try {
                            ClaymoreServiceLoader.loadService(RouterApi.class).handleUri(webView.getContext(), uri.buildUpon().authority("feedback_detail").build().toString(), null);
                        } catch (JSONException e) {
                            throw rethrowUnchecked(e);
                        }
                        return true;
                    }
                    break;
                case 1548701319:
                    // When there is no new feedback, this host is not handled here and falls
                    // through to the default.
                    if (host.equals("show_feedback") && this.hasNewFeedback) {
                        this.hasNewFeedback = false;
                        ProfileApi profileApi = ClaymoreServiceLoader.loadService(ProfileApi.class);
                        WebViewFragment webViewFragment = this.webViewFragment;
                        if (webViewFragment != null) {
                            Context context = webViewFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "webViewFragment.requireContext()");
                            String queryParameter = uri.getQueryParameter("position");
                            if (queryParameter == null) {
                                // The position defaults to reply, while id is passed as it is and
                                // may be null.
                                queryParameter = "reply";
                            }
                            Intrinsics.checkNotNullExpressionValue(queryParameter, "uri.getQueryParameter(\"position\") ?: \"reply\"");
                            profileApi.startFeedbackDetailPage(context, queryParameter, uri.getQueryParameter("id"));
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("webViewFragment");
                        throw null;
                    }
            }
        }
        return IWebViewPlugin.Feedback.DefaultImpls.shouldOverrideUrlLoading(this, webView, url);
    }

    /**
     * Returns a javascript: URL that dispatches a CustomEvent on document. A null or empty
     * eventName becomes RequestDidFinish. The data is inserted without escaping and must already
     * be a valid JS value: ("BackWillTrigger", {"message":"feedback"}) gives new
     * CustomEvent('BackWillTrigger', { 'detail': {"message":"feedback"}}).
     */
    public final String buildJsEventScript(String eventName, String data) {
        if (TextUtils.isEmpty(eventName)) {
            eventName = "RequestDidFinish";
        }
        String detail = "{ 'detail': " + data + "}";
        StringBuilder builder = new StringBuilder();
        builder.append("javascript: (function(){ var event = new CustomEvent('");
        builder.append(eventName);
        builder.append("', ");
        builder.append(detail);
        builder.append(");document.dispatchEvent(event);}());");
        String script = builder.toString();
        // Logs the whole script, including its data, at debug level.
        Log.d("SendJsEvent", script);
        return script;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original exception propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(e).
        throw (T) thrown;
    }
}
