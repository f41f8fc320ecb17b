/*
 * Handles a JS bridge navigation URI by reading its "url" query parameter and passing that value
 * to the router service from ClaymoreServiceLoader, using the bridge's context. A URI without the
 * parameter does nothing. A JSONException from the router is logged through the crash reporter
 * instead of reaching the bridge.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import com.bytedance.buzzvideo.router.api.RouterApi;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbNavigatorHandler;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import org.json.JSONException;

public final class OpenUrlNavigatorHandler implements IJsbNavigatorHandler {
    @Override // com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbNavigatorHandler
    public void handleNavigator(WebJsBridge bridge, Uri uri) {
        Intrinsics.checkNotNullParameter(bridge, "$this$handleNavigator");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // getQueryParameter returns the decoded value, or null when the parameter is absent.
        String urlParam = uri.getQueryParameter("url");
        if (urlParam != null) {
            // The service is looked up again on every call rather than kept in a field.
            RouterApi exnHelperService = ClaymoreServiceLoader.loadService(RouterApi.class);
            Context context = bridge.getContext();
            // The URL goes to the router as given, with no intent modifier.
            try {
                exnHelperService.handleUri(context, urlParam, null);
            } catch (JSONException e) {
                AppHolder.INSTANCE.getCrashReporter().safeLogException(e);
            }
        }
    }
}
