/*
 * Abstract base for a permission action holding a settable name, defaulting to the PROTECTED
 * permission group.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class PermissionAction<P, R> {

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @NonNull
    public PermissionGroup getPermissionGroup() {
        return PermissionGroup.PROTECTED;
    }
}
