package unnamed;

/**
 * A download request for one asset package, as AssetsUtils builds it from an AssetsModel.
 */
public class AssetInfo {
    public final long id;
    public final String[] urls;
    public final String md5;
    public final int frameRate;
    public final boolean unzip;
    public boolean highPriority;

    public AssetInfo(long id, String[] urls, String md5, int frameRate, boolean unzip) {
        this.id = id;
        this.urls = urls;
        this.md5 = md5;
        this.frameRate = frameRate;
        this.unzip = unzip;
    }

    public void setHighPriority(boolean highPriority) {
        this.highPriority = highPriority;
    }
}
