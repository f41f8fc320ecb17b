/*
 * Static checks that treat a null string and a zero-length string alike.
 */
package unnamed;

public class StringUtils2 {
    public static boolean isNullOrEmpty(String s) {
        if (s == null || s.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Delegates, so null also returns true here.
     */
    public static boolean isEmpty(String s) {
        return isNullOrEmpty(s);
    }
}
