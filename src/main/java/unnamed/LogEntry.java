/*
 * Log record whose key is kept by the base class alongside an extra string; the two-argument
 * constructor also stores that same pair in key and value.
 */
package unnamed;

public class LogEntry extends BaseLogEntry {
    public String logExtra;

    /** ExceptionLogBuffer's pair: the exception's tag and its stack. */
    public String key;
    public String value;

    public LogEntry(String key, String value) {
        this(System.currentTimeMillis(), key, value);
        this.key = key;
        this.value = value;
    }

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
