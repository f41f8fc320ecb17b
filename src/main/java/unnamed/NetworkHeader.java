package unnamed;

/**
 * One header of an account call, by name and value.
 */
public class NetworkHeader {
    public final String name;
    public final String value;

    public NetworkHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
