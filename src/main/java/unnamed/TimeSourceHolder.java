package unnamed;

import kotlinx.coroutines.TimeSource;

public final class TimeSourceHolder {
    public static TimeSource timeSource;

    public static final TimeSource getTimeSource() {
        return timeSource;
    }
}
