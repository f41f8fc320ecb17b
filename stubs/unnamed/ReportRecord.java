// Stand-in for the APM SDK's report record: a report key and when it was last reported.
package unnamed;

public class ReportRecord {
    public final String key;
    public long lastReportTime;

    public ReportRecord(String key, long lastReportTime) {
        this.key = key;
        this.lastReportTime = lastReportTime;
    }
}
