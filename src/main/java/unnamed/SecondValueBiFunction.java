/*
 * A BiFunction that passes both inputs to ConcurrentCache.second and then returns the second input
 * unchanged.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

public final class SecondValueBiFunction implements BiFunction {
    public static final SecondValueBiFunction INSTANCE = new SecondValueBiFunction();

    @Override
    public final Object apply(Object first, Object second) throws Exception {
        ConcurrentCache.second(first, second);
        return second;
    }
}
