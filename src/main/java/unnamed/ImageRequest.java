package unnamed;

/**
 * A push image to download: its url.
 */
public class ImageRequest {
    public final String url;

    public ImageRequest(String url) {
        this.url = url;
    }
}
