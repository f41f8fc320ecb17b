/*
 * Log record that pairs a key, stored by the base class, with an extra string.
 */
package unnamed;

public class LogEntry extends BaseLogEntry {
    public String logExtra;

    public LogEntry(long timestamp, String logKey, String logExtra) {
        super(logKey);
        this.logExtra = logExtra;
    }

    @Override
    public String getLogKey() {
        return this.logKey;
    }

    public String getLogExtra() {
        return this.logExtra;
    }
}
