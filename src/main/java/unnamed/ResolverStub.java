/*
 * Holds one library-restricted resolveValue method, which throws instead of returning.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public class ResolverStub {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final String resolveValue(String value) {
        throw null;
    }
}
