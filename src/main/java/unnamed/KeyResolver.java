package unnamed;

/**
 * Resolves a key from two strings; NullKeyResolver resolves none.
 */
public interface KeyResolver {
    String resolve(String str, String str2);
}
