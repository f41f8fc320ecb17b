package unnamed;

/**
 * Made once when StreamLimiter loads; it holds nothing, the 1mb cap is in StreamLimiter.
 */
final class StreamLimitDefaults {
}
