// Stands in for the splash SDK's string check (not rebuilt): null or empty.
package unnamed;

public final class StringUtils4 {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
