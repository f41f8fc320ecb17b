package unnamed;

/**
 * The live plugin's update notice: its version and time, its kind and the page it links to.
 */
public class PluginStatus {
    public static final int TYPE_NOTICE = 1;

    public double version;
    public long timestamp;
    public int type;
    public String url;

    public double getVersion() {
        return version;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
