package unnamed;

/**
 * Subclasses that have durations must override getDurationAt.
 */
public class DurationSource {
    // Base implementation has no duration to offer and always throws.
    public long getDurationAt(int index) {
        throw null;
    }
}
