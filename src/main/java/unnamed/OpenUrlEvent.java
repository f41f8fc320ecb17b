package unnamed;

/**
 * Asks the room to open a link in a panel over it: the url, the panel's title, gravity, size
 * (0 for the default) and corner radius, and a flag the opener passes on.
 */
public class OpenUrlEvent {
    public final String url;
    public final String title;
    public final int gravity;
    public final int width;
    public final int height;
    public final int radius;
    public boolean flag;

    public OpenUrlEvent(String url, String title, int gravity, int width, int height, int radius) {
        this.url = url;
        this.title = title;
        this.gravity = gravity;
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
