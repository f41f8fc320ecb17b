package unnamed;

/**
 * The configured pass count for UrlRotator; null (unset) lets the rotator pick by url count.
 */
public final class RotatorConfig {
    public static Integer batchSize;
}
