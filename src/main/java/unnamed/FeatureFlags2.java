/*
 * Reports one feature as switched off: isEnabled always returns false.
 */
package unnamed;

public class FeatureFlags2 {
    public static boolean isEnabled() {
        return false;
    }
}
