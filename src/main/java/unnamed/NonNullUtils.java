/*
 * Returns its argument, or throws NullPointerException when it is null.
 */
package unnamed;

import java.util.Objects;

public final class NonNullUtils {
    public static <T> T requireNonNull(T t) {
        return Objects.requireNonNull(t);
    }

}
