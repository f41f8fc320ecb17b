/*
 * Holds four static lists of monitoring endpoint URLs, for settings, collect, trace and exception
 * reporting, filled once by the static initializer when the class is first loaded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MonitorUrls {
    /**
     * Each field is final but the ArrayList is mutable, so any code can change the entries. List
     * order follows the order of the add calls below.
     */
    public static final List<String> settingsUrls = new ArrayList();
    public static final List<String> collectUrls = new ArrayList();
    public static final List<String> traceUrls = new ArrayList();
    public static final List<String> exceptionUrls = new ArrayList();

    static {
        settingsUrls.add("https://mon.alpha.example/monitor/appmonitor/v3/settings");
        settingsUrls.add("https://monsetting.beta.example/monitor/appmonitor/v3/settings");
        collectUrls.add("https://mon.alpha.example/monitor/collect/");
        collectUrls.add("https://mon.beta.example/monitor/collect/");
        traceUrls.add("https://mon.alpha.example/monitor/collect/c/trace_collect");
        exceptionUrls.add("https://log.alpha.example/monitor/collect/c/exception");
        exceptionUrls.add("https://log.alpha.example/monitor/collect/c/exception");
    }
}
