package unnamed;

/**
 * When enabled, the install counts as started whatever the stored flag says; off unless set.
 */
public final class InstallOverride {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
