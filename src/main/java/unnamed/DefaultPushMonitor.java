package unnamed;

import com.bytedance.push.interfaze.IMonitor;

/**
 * The monitor that reports to the configuration's push monitor.
 */
public class DefaultPushMonitor implements IMonitor {
    public final PushConfiguration configuration;

    public DefaultPushMonitor(PushConfiguration configuration) {
        this.configuration = configuration;
    }
}
