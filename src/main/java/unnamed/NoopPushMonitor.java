package unnamed;

import com.bytedance.push.interfaze.IMonitor;

public class NoopPushMonitor implements IMonitor {
}
