/*
 * An immutable event holding a non-null tab name, with equality, hash and text form all based on
 * that name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabChangeEvent {

    public final String tab;

    public MainTabChangeEvent(String tab) {
        // A null tab is rejected with an exception at construction, so tab is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    public final String getTab() {
        return tab;
    }

    @Override
    public boolean equals(Object object) {
        // The same reference is equal at once; otherwise only another MainTabChangeEvent with an
        // equal tab is equal.
        if (this != object) {
            if (object instanceof MainTabChangeEvent) {
                MainTabChangeEvent mainTabChangeEvent = (MainTabChangeEvent) object;
                if (Intrinsics.areEqual(tab, mainTabChangeEvent.tab)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String s = tab;
        return s != null ? s.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MainTabChangeEvent(tab=" + tab + ")";
    }
}
