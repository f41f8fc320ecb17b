// Stands in for the ad SDK's ad event send thread (the ad network is a host not rebuilt): the log send
// thread over the ad event store.
package unnamed;

import com.bytedance.sdk.openadsdk.c.h;
import com.bytedance.sdk.openadsdk.core.p;

public class AdEventSendThread<T> extends h<T> {
    public AdEventSendThread(AdEventDao<T> store, p<T> sender, h.c config, h.a listener) {
        super(store, sender, config, listener);
    }
}
