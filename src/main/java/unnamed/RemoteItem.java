package unnamed;

/**
 * One entry of a RemoteConfigHolder: a primary key and its fallback, either of which may be null.
 */
public class RemoteItem {
    public String primary;
    public String fallback;

    public String getPrimary() {
        return primary;
    }
}
