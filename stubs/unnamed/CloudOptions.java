// Stand-in for the UG cloud SDK's options: the key its cloud instance is kept under.
package unnamed;

public class CloudOptions {
    public final String key;

    public CloudOptions(String key) {
        this.key = key;
    }
}
