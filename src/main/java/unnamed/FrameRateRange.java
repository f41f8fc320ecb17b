package unnamed;

/**
 * A camera preview frame-rate range, in frames per second.
 */
public class FrameRateRange {
    public int min;
    public int max;

    public FrameRateRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
