// Stand-in for the APM SDK's time-window report: a window's start and end and the plugins it names.
package unnamed;

import java.util.List;

public class TimeWindowReport {
    public final long startTime;
    public final long endTime;
    public final List<String> plugins;

    public TimeWindowReport(long startTime, long endTime, List<String> plugins) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.plugins = plugins;
    }

    @Override
    public String toString() {
        return "TimeWindowReport{" + startTime + ".." + endTime + " " + plugins + "}";
    }
}
