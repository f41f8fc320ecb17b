/*
 * Groups two nested namespaces for service-name constants, one general and one for configurable
 * services; neither declares members.
 */
package com.bytedance.bytewebview.monitor;

public interface BwMonitorConstants {
    public interface ServiceName {
    }

    public interface ConfigurableServiceName {
    }
}
