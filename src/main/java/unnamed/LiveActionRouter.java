/*
 * Handles a banner tap by its action type.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bytedance.android.livesdk.TTLiveSDKContext;
import com.bytedance.android.livesdk.browser.factory.IWebViewManager;

public class LiveActionRouter {
    public static void routeAction(Context context, PropBanner banner) {
        switch (banner.getActionType()) {
        // Type 2 opens the live browser on the banner URL with blank params and the banner title.
        case 2:
            IWebViewManager manager = NetworkHub.get().webViewManager();
            IWebViewManager.BrowserParams params = BrowserParamsFactory.createBlankParams(banner.getUrl());
            params.setTitle(banner.getTitle());
            manager.startLiveBrowser(context, params);
            break;
        case 3:
            // Type 3 adds whether the current user is a first-time consumer and posts the URL as a
            // UrlEvent tagged "banner".
            UrlBuilder urlBuilder = new UrlBuilder(banner.getUrl());
            urlBuilder.add("is_first_consume", String.valueOf(EventTracker.isFirstConsume(TTLiveSDKContext.getHostService().user().getCurrentUser())));
            EventBus2.getInstance().post(new UrlEvent(urlBuilder.build(), "banner"));
            break;
        default:
            // Any other type adds the title as a query parameter and passes the resulting URI to
            // the action handler.
            UrlBuilder urlBuilder2 = new UrlBuilder(banner.getUrl());
            urlBuilder2.add("title", banner.getTitle());
            Uri uri = Uri.parse(urlBuilder2.build());

            //router
            NetworkHub.get().actionHandler().handle(context, uri);
            break;
        }
    }
}
