/*
 * Holds a static AbstractTimeSource that starts as null and that any code can replace.
 */
package unnamed;

import kotlinx.coroutines.AbstractTimeSource;

public final class TimeSourceHolder {
    public static AbstractTimeSource timeSource;

    public static final AbstractTimeSource getTimeSource() {
        return timeSource;
    }
}
