/*
 * Orders Scope objects by the natural ordering of each scope's B() value.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Passing anything other than a Scope throws ClassCastException.
        Scope firstScope = (Scope)first;
        Scope secondScope = (Scope)second;
        return firstScope.B().compareTo(secondScope.B());
    }
}
