package unnamed;

/**
 * The ALog writer's setup: the directory it keeps its log files in.
 */
public class AlogConfig {
    private final String logDirPath;

    public AlogConfig(String logDirPath) {
        this.logDirPath = logDirPath;
    }

    public String getLogDirPath() {
        return logDirPath;
    }
}
