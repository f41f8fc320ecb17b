/*
 * Wraps an IHostAction in a new HostActionWrapper; each call creates a fresh wrapper.
 */
package unnamed;

import com.bytedance.android.livesdkapi.host.IHostAction;

public final class HostActionFactory {
    public static HostActionWrapper create(IHostAction hostAction) {
        return new HostActionWrapper(hostAction);
    }
}
