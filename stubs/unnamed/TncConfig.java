// Stand-in for TTNet's TNC config (as the TNC server sends it): update throttle and random delay
// (s), the filtered status codes, the probe and fast-switch switches with the watched hosts, and
// the timeout and failure limits that trigger an update.
package unnamed;

import java.util.Map;

public class TncConfig {
    public int updateIntervalSeconds;
    public int randomDelaySeconds;
    public String filteredStatusCodes;
    public boolean probeEnabled;
    public boolean fastSwitchEnabled;
    public Map<String, Integer> hostMap;
    public int timeoutCountLimit;
    public int timeoutHostLimit;
    public int timeoutUrlLimit;
    public int failCountLimit;
    public int failHostLimit;
    public int failUrlLimit;
}
