// Stand-in for the splash SDK's string helper.
package unnamed;

public final class SplashStringUtils {
    private SplashStringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
