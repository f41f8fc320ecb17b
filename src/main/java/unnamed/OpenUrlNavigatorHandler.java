package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import com.bytedance.buzzvideo.router.api.RouterApi;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbNavigatorHandler;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

public final class OpenUrlNavigatorHandler implements IJsbNavigatorHandler {
    @Override // com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbNavigatorHandler
    public void handleNavigator(WebJsBridge $this$handleNavigator, Uri uri) {
        Intrinsics.checkNotNullParameter($this$handleNavigator, "$this$handleNavigator");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Without a "url" query parameter nothing happens.
        String urlParam = uri.getQueryParameter("url");
        if (urlParam != null) {
            RouterApi exnHelperService = ClaymoreServiceLoader.k(RouterApi.class);
            Context context = $this$handleNavigator.getContext();
            // Mask 4 makes the third argument, passed as null, take its default. The URL goes to
            // the router as given.
            RouterApi.b.a(exnHelperService, context, urlParam, null, 4, null);
        }
    }
}
