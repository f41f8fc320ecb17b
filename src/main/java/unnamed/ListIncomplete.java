/*
 * Incomplete job state wrapping a ListHead that always reports itself inactive; in debug mode its
 * text form comes from the list.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;

/**
 * An inactive incomplete state that holds a list.
 */
public final class ListIncomplete implements Incomplete {
    public final ListHead list;

    public ListIncomplete(ListHead list) {
        this.list = list;
    }

    @Override
    public ListHead getList() {
        return this.list;
    }

    @Override
    public String toString() {
        // In debug mode the list describes itself with the label "New"; otherwise the default
        // Object text is used.
        return DebugMode.isEnabled() ? this.getList().describeList("New") : super.toString();
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
