package unnamed;

/**
 * The live log's categories that a part's lines are written under (AppLogger's debug .. error).
 */
public enum LogCategory {
    PushStream("live_push_stream");

    public final String info;

    LogCategory(String info) {
        this.info = info;
    }
}
