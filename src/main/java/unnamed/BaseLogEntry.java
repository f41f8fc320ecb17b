package unnamed;

/**
 * A log entry named by its key.
 */
public abstract class BaseLogEntry {
    public final String logKey;

    public BaseLogEntry(String logKey) {
        this.logKey = logKey;
    }

    public abstract String getLogKey();
}
