// Stand-in for the splash SDK's cached-ad item (an entry of its preview list): the ad's id.
package unnamed;

public class CachedItem {
    private final long id;

    public CachedItem(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
