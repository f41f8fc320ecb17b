/*
 * Defines a singleton visibility that normalizes to protected, orders itself against other
 * visibilities, and displays as protected with an inline note.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectedAndPackageVisibility extends Visibility {
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }

    @Override
    public Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (Intrinsics.areEqual(this, visibility)) {
            return 0;
        }
        // Not comparable with this visibility
        if (visibility == Visibilities.Incomparable.INSTANCE) {
            return null;
        }
        // Any other visibility is ranked by Visibilities.INSTANCE.isMoreRestricted: the result is
        // 1 when that returns true for the argument and -1 otherwise.
        return Visibilities.INSTANCE.isMoreRestricted(visibility) ? 1 : -1;
    }

    @Override
    public String getDisplayName() {
        return "protected/*protected and package*/";
    }
}
