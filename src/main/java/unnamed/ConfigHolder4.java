/*
 * Immutable holder for one Vertices header and four FloatValue entries, each exposed through its
 * own getter.
 */
package unnamed;

public class ConfigHolder4 {

    public final Vertices header;
    public final FloatValue primary;
    public final FloatValue secondary;
    public final FloatValue tertiary;
    public final FloatValue quaternary;

    /**
     * Parameters arrive as header, secondary, tertiary, primary, quaternary, which is not the
     * field order, so the fourth argument becomes primary.
     */
    public ConfigHolder4(Vertices header, FloatValue secondary,
                         FloatValue tertiary, FloatValue primary, FloatValue quaternary) {
        this.header = header;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    public Vertices getHeader() {
        return header;
    }

    public FloatValue getSecondary() {
        return secondary;
    }

    public FloatValue getTertiary() {
        return tertiary;
    }

    public FloatValue getPrimary() {
        return primary;
    }

    public FloatValue getQuaternary() {
        return quaternary;
    }
}
