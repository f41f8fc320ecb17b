/*
 * Implements co so that a() returns a new PackCompatChecker on every call, through create().
 */
package unnamed;

import com.google.android.play.core.internal.co;

public final class ProviderFactory2 implements co {
    public static PackCompatChecker create() {
        return new PackCompatChecker();
    }

    @Override
    public final Object a() {
        return create();
    }
}
