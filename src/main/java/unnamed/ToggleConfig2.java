/*
 * Immutable holder for an enabled flag, an integer mode and a hidden flag, all fixed at
 * construction.
 */
package unnamed;

public class ToggleConfig2 {

    public final boolean enabled;
    public final int mode;
    public final boolean hidden;

    public ToggleConfig2(boolean enabled, int mode, String iconRes, boolean hidden) {
        this.enabled = enabled;
        this.mode = mode;
        this.hidden = hidden;
    }
}
