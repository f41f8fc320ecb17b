/*
 * Key resolver that returns null for every input, shared through one instance.
 */
package unnamed;

public final class NullKeyResolver implements KeyResolver {
    public static final KeyResolver instance = new NullKeyResolver();

    @Override
    public final String resolve(String str, String str2) {
        return null;
    }
}
