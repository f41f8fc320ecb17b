package unnamed;

/**
 * Three int fields of a decoded message header.
 */
public final class IntTriple {
    public int first;
    public int second;
    public int third;
}
