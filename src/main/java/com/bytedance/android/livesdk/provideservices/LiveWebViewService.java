package com.bytedance.android.livesdk.provideservices;

import androidx.annotation.Keep;

import com.bytedance.android.live.browser.IBrowserService;
import com.bytedance.android.livesdkapi.depend.live.IWebViewService;

import java.net.URI;
import java.util.List;
import unnamed.ServiceLocator2;


@Keep
public class LiveWebViewService implements IWebViewService {
    @Override
    public boolean isSafeHost(String url) {
        try {
            String host = new URI(url).getHost();
            String testValue = host == null || host.isEmpty() ? url : host;
            testValue = testValue.startsWith("www.") ? testValue.substring(4) : testValue;
            IBrowserService browserService =
                    ServiceLocator2.getService(IBrowserService.class);
            List<String> safeHosts = browserService.getSafeHost();
            // List.contains uses equals, so the match is case-sensitive and a subdomain passes
            // only if listed itself.
            return !testValue.isEmpty() && safeHosts.contains(testValue);
        } catch (Exception ignoring) {
            return false;
        }
    }
}
