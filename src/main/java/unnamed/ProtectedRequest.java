/*
 * Abstract base for requests typed by P and R that carry an optional mutable label and report a
 * protection level.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ProtectedRequest<P, R> {

    public String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns PROTECTED unless a subclass overrides it, and never null.
     */
    @NonNull
    public ProtectionLevel getLevel() {
        return ProtectionLevel.PROTECTED;
    }
}
