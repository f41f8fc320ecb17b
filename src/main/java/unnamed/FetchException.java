/*
 * Checked exception whose message is "fetch failed " plus the URL, also kept.
 */
package unnamed;

public class FetchException extends Exception {
    /** 请求的URL */
    public final String url;

    public FetchException(String url, Throwable cause) {
        super("fetch failed " + url, cause);
        this.url = url;
    }
}
