package unnamed;

/**
 * Paths of a downloaded live resource.
 */
public class LiveResourcePath {
}
