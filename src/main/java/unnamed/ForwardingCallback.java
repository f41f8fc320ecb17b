/*
 * Passes a() and a(List) on to AdSdkCallbackHandler's static handlers and ignores b().
 */
package unnamed;

import java.util.List;

public class ForwardingCallback implements com.bytedance.sdk.openadsdk.k.a {
    @Override
    public void a() {
        AdSdkCallbackHandler.handleCallback();
    }

    @Override
    public void a(List<String> list) {
        AdSdkCallbackHandler.handleList(list);
    }

    @Override
    public void b() {
    }
}
