/*
 * Reports a single flag that is fixed off, because isEnabled always returns false.
 */
package unnamed;

public class FeatureFlags {

    public static boolean isEnabled() {
        return false;
    }
}
