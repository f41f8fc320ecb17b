// Stand-in for the splash SDK's cached-ad item (an entry of its preview list): the ad's id and
// its splash type (4 is an image whose areas open different links).
package unnamed;

public class CachedItem {
    private final long id;
    public int splashType;

    public CachedItem(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public int getSplashType() {
        return splashType;
    }
}
