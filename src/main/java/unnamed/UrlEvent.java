package unnamed;

/**
 * Asks the room to open a link (posted on the live part's event bus): the url and where it came
 * from.
 */
public class UrlEvent {
    public final String url;
    public final String source;

    public UrlEvent(String url, String source) {
        this.url = url;
        this.source = source;
    }
}
