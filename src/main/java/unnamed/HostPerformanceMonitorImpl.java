package unnamed;

import com.bytedance.android.livesdkapi.host.IHostPerformanceMonitor;

/**
 * The host's performance monitor for the live part; the live part reports nothing to it yet.
 */
public class HostPerformanceMonitorImpl implements IHostPerformanceMonitor {
}
