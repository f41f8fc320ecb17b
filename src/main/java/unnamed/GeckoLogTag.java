package unnamed;

/**
 * The tag the live part's gecko resource logs go under (its class name).
 */
public final class GeckoLogTag {
}
