/*
 * failUnknownLibrary always throws IllegalArgumentException carrying the given name.
 */
package unnamed;

public class LibraryUtils {
    public static String resolveLibrary(final String constant) {
        return null;
    }

    public static void failUnknownLibrary(String name) {
        throw new IllegalArgumentException("Unknown library: " + name);
    }
}
