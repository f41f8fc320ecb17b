package unnamed;

/**
 * One picture of a recognized share token: its url.
 */
public class ImageInfo {
    public String url;

    public String getUrl() {
        return url;
    }
}
