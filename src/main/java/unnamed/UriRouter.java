/*
 * Routes a URI string to a screen by scheme and host. handleUri trims the string and sends scheme
 * gp to the app market with the package_name query value. Schemes beginning with http are wrapped
 * in a web view route. Any other scheme is switched on "//" plus the host: feedback, main,
 * rate_alert, or else the live module, then the generic router. Built Intents get the calling
 * context attached and pass through the optional modifier before they start.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.buzzvideo.live.api.LiveApi;
import com.bytedance.buzzvideo.popup.api.PopupApi;
import com.bytedance.buzzvideo.router.api.RouterApi;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.bytedance.router.SmartRouter;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路由管理中心
 */
public final class UriRouter implements RouterApi {

    /**
     * Returns an empty string instead of null when the key is absent or parsing throws. For
     * example, package_name=a+b becomes a%20b after the replace and decodes to "a b".
     */
    public final String getQueryParam(Uri uri, String key) {
        try {
            // '+' is escaped so that it is not decoded as a space
            String value = Uri.parse(StringsKt.replace(String.valueOf(uri), "+", "%20", false)).getQueryParameter(key);
            return value != null ? value : "";
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public boolean handleUri(Context mContext, String uri, Function1<? super Intent, Unit> modifier) throws JSONException {
        if (mContext == null || uri == null) {
            return false;
        }
        // Surrounding whitespace would otherwise become part of the scheme or host.
        String trim = StringsKt.trim((CharSequence) uri).toString();
        Uri innerUri = Uri.parse(trim);
        Intrinsics.checkNotNullExpressionValue(innerUri, "innerUri");
        String scheme = innerUri.getScheme();
        String host = innerUri.getHost();
        // Both scheme tests are case-sensitive, so "https" matches the http prefix but "GP" does
        // not match gp.
        if (Intrinsics.areEqual(scheme, "gp")) {
            MarketUtils.INSTANCE.openMarket(mContext, getQueryParam(innerUri, "package_name"));
        } else if (scheme != null && StringsKt.startsWith(scheme, "http", false)) {
            // The whole trimmed URL becomes the web page of a web view route.
            Intent buildIntent = SmartRouter.buildRoute(mContext, RouterApi.Companion.buildWebViewUrl(trim, null)).buildIntent();
            if (buildIntent != null) {
                if (buildIntent != null) {
                    // The context is attached before the modifier runs, so the modifier sees and
                    // may override it before the activity starts.
                    IntentHelper.addContext(buildIntent, mContext);
                }
                if (buildIntent != null) {
                    if (modifier != null) {
                        modifier.invoke(buildIntent);
                    }
                    Unit unit = Unit.INSTANCE;
                    mContext.startActivity(buildIntent);
                }
            }
        } else {
            switch ("//" + host) {
                case "//feedback":
                    // Ignores the incoming query and opens a fixed help page in the web view.
                    Intent feedbackIntent = SmartRouter.buildRoute(mContext, RouterApi.Companion.buildWebViewUrl("https://www.app.example/faq/intelligent/ja/jp/1131?append_common=1", null)).buildIntent();
                    if (feedbackIntent != null) {
                        if (feedbackIntent != null) {
                            IntentHelper.addContext(feedbackIntent, mContext);
                        }
                        if (feedbackIntent != null) {
                            if (modifier != null) {
                                modifier.invoke(feedbackIntent);
                            }
                            Unit unit2 = Unit.INSTANCE;
                            mContext.startActivity(feedbackIntent);
                            return true;
                        }
                    }
                    return true;
                case "//main":
                    // Built from the full trimmed URI so its query reaches the router.
                    Intent mainIntent = SmartRouter.buildRoute(mContext, trim).buildIntent();
                    IntentHelper.addContext(mainIntent, mContext);
                    if (mainIntent != null) {
                        if (modifier != null) {
                            modifier.invoke(mainIntent);
                        }
                        Unit unit3 = Unit.INSTANCE;
                        // addFlags returns the same Intent, so this chain only adds the flags.
                        // They are applied after the modifier, and together they clear the task so
                        // main becomes its only activity.
                        if (mainIntent != null && mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) != null && mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) != null && mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) != null) {
                            mContext.startActivity(mainIntent);
                            return true;
                        }
                    }
                    return false;
                case "//rate_alert":
                    // A malformed extra value or a missing action_source key throws JSONException
                    // to the caller.
                    ClaymoreServiceLoader.loadService(PopupApi.class).showRateDialog(mContext, new JSONObject(UriParams.getParam(innerUri, "extra")).getString("action_source"));
                    return true;
                default:
                    // The live module is tried first for every other host and, if it handles the
                    // URI, nothing more is built.
                    if (ClaymoreServiceLoader.loadService(LiveApi.class).handleSchema(mContext, innerUri)) {
                        return true;
                    }
                    Intent routeIntent = SmartRouter.buildRoute(mContext, trim).buildIntent();
                    IntentHelper.addContext(routeIntent, mContext);
                    if (routeIntent == null) {
                        return false;
                    }
                    if (modifier != null) {
                        modifier.invoke(routeIntent);
                    }
                    String param = UriParams.getParam(innerUri, "log_extra");
                    // An empty log_extra is treated as absent.
                    String logExtra = TextUtils.isEmpty(param) ? null : param;
                    if (logExtra != null) {
                        // Each key is copied as an event parameter. For example, {"from":"push"}
                        // calls putEventParam with "from" and "push".
                        JSONObject extras = new JSONObject(logExtra);
                        Iterator<String> keys = extras.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            EventParamUtils.putEventParam(routeIntent, key, extras.getString(key));
                        }
                    }
                    Unit unit6 = Unit.INSTANCE;
                    if (routeIntent != null) {
                        mContext.startActivity(routeIntent);
                    }
                    return true;
            }
        }
        // Reached by the gp and http branches, which report true even when no web view Intent was
        // built.
        return true;
    }

    @Override
    public void jumpToFeedBackPage(Context mContext, boolean isNew) throws JSONException {
        // Takes the http branch, so FeedbackExtrasInitializer adds its extras with isNew as
        // has_new_feedback.
        handleUri(mContext, "https://www.app.example/faq/intelligent/ja/jp/1131?append_common=1", new FeedbackExtrasInitializer(isNew));
    }

    @Override
    public void jumpToMainActivity(Activity mContext, MainTab tab, Long channelId, String type) {
        Intrinsics.checkNotNullParameter(mContext, "activity");
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(type, "enterType");
        // The flags are set on the route builder here, not on the Intent afterward.
        Intent buildIntent = SmartRouter.buildRoute(mContext, "//main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).buildIntent();
        if (buildIntent != null) {
            buildIntent.putExtra("tab", tab.getValue());
            if (channelId != null) {
                // Stored as a decimal string, for example 42L becomes "42". It is omitted when
                // channelId is null.
                buildIntent.putExtra("channel_id", String.valueOf(channelId.longValue()));
            }
            Unit unit = Unit.INSTANCE;
        }
        mContext.startActivity(buildIntent);
    }

    @Override
    public void restartMainActivity(Activity mContext, MainTab tab) {
        Intrinsics.checkNotNullParameter(mContext, "activity");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Together with FLAG_ACTIVITY_NO_ANIMATION, this keeps the restart free of any visible
        // transition.
        mContext.overridePendingTransition(0, 0);
        mContext.startActivity(SmartRouter.buildRoute(mContext, "//main").addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION).buildIntent());
    }
}
