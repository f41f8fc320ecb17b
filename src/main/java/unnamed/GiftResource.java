package unnamed;

/**
 * A gift's resource package: its id, md5 and the urls it is downloaded from; it is kept in a
 * directory named by its id and md5.
 */
public class GiftResource {
    public final long id;
    public final String md5;
    public final String[] urls;

    public GiftResource(long id, String md5, String[] urls) {
        this.id = id;
        this.md5 = md5;
        this.urls = urls;
    }

    public String getDirName() {
        return id + "_" + md5;
    }
}
