package unnamed;

import com.bytedance.android.live.base.service.IHostMonitor;

/**
 * The host's monitor for the live part; the live part asks it nothing yet.
 */
public class HostMonitorImpl implements IHostMonitor {
}
