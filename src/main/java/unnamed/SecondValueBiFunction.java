/*
 * Shared stateless BiFunction that passes both arguments to ConcurrentCache.second and then
 * returns the second.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

public final class SecondValueBiFunction implements BiFunction {
    public static final SecondValueBiFunction INSTANCE = new SecondValueBiFunction();

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        ConcurrentCache.second(obj, obj2);
        // The result of that call is ignored, and obj2 is returned regardless.
        return obj2;
    }
}
