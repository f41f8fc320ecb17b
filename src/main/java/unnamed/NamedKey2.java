package unnamed;

/**
 * Has no fields, so instances differ only by identity.
 */
public class NamedKey2 {
    // The name argument is not stored.
    public NamedKey2(String name) {
    }
}
